/*
 * Shows a cached event list first and then pages of featured events of five at a time. The locally
 * stored events are emitted once. Then, for each offset from the inherited offsetObservable, one
 * remote page is requested with true as the third argument. The non-null ids of that page are then
 * loaded back from local storage. On the first page only, local events missing from the result are
 * reset first.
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

public class GetFeaturedEventListByOffsetLimitInteractor extends OffsetLimitWithFixInteractor {

    /**
     * Page size for every remote request.
     */
    private final int LIMIT = 5;
    private final EventDataProvider eventDataProvider;

    public GetFeaturedEventListByOffsetLimitInteractor(EventDataProvider eventDataProvider,
                                                       ThreadExecutor threadExecutor,
                                                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.eventDataProvider = eventDataProvider;
    }

    @Override
    public rx.Observable buildUseCaseObservable() {
        // take(1) lets concat move on to the remote part, which it subscribes to only after this
        // source completes.
        Observable<List<Event>> local = eventDataProvider.getAllEventsLocal().take(1);

        // The pages are merged by flatMap, so they arrive in the order the responses come back.
        Observable<List<Event>> remote = offsetObservable.flatMap(offset ->
                eventDataProvider.getEventsRemote(offset, LIMIT, true)
                        .map(events -> {
                            // Null entries in the remote page are skipped and contribute no id.
                            List<Integer> ids = new ArrayList<>();
                            for (Event event : events) {
                                if (event != null) {
                                    ids.add(event.getId());
                                }
                            }
                            // On the first page, clear the featured flag from locally stored events not in this result
                            if (offset == 0) {
                                eventDataProvider.resetFeaturedExcludingIdsLocal(ids);
                            }
                            // An empty id list is filtered out just below, so a page without
                            // events emits nothing instead of an empty list.
                            return ids;
                        })
                        .filter(ids -> !ids.isEmpty())
                        .flatMap(eventDataProvider::getEventsByIdsLocal))
                .startWith(new ArrayList<Event>());

        // Subscribers receive the local list, then an empty list from startWith, then one list per
        // non-empty page.
        return Observable.concat(local, remote);
    }
}
