/*
 * Pages through events. It emits the full local event list once. Then, for each offset from
 * offsetObservable, it fetches events remotely and re-reads those same events from local storage
 * by id, so each page is served from stored data. offsetObservable must be set before building.
 */
package ru.zalvizo.domain.interactor.event;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.OffsetLimitWithFixInteractor;
import ru.zalvizo.domain.model.Event;

import rx.Observable;

public class GetEventListByOffsetLimitInteractorImpl extends OffsetLimitWithFixInteractor {

    private final EventDataProvider eventDataProvider;

    public GetEventListByOffsetLimitInteractorImpl(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   EventDataProvider eventDataProvider) {
        super(threadExecutor, postExecutionThread);

        this.eventDataProvider = eventDataProvider;
    }


    @Override
    public Observable buildUseCaseObservable() {
        // concatWith subscribes to the offset stream only after the local snapshot completes, so
        // no page arrives before the stored list. Because offsets go through flatMap, pages for
        // several offsets can be in flight at once and may arrive out of order.
        return eventDataProvider.getAllEventsLocal()
                .first()
                .concatWith(offsetObservable.flatMap(offset -> {
                    // The page size is fixed at 5, whatever initialBucket holds. Null entries in
                    // the remote result are skipped when the ids are collected.
                    return eventDataProvider.getEventsRemote(offset, 5)
                            .map(events -> {
                                List<Integer> ids = new ArrayList<Integer>();
                                for (Event event : events) {
                                    if (event != null) {
                                        ids.add(event.getId());
                                    }
                                }
                                return ids;
                            })
                            .filter(integers -> {
                                integers.size();
                                return (integers.size() > 0);
                            })
                            .flatMap(ids -> eventDataProvider.getEventsByIdsLocal(ids))
                            .first();
                }));
    }
}
