/*
 * Loads the events for a place in two stages: first the locally stored events, then the first five
 * remote events resolved back to local events. Each stage emits an EventListWrapper, and
 * concatWith starts the remote stage only after the local one completes.
 */
package ru.zalvizo.domain.interactor.event;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.wrapper.EventListWrapper;

import rx.Observable;

public class GetEventsForPlaceDetailsInteractorImpl extends GetEventsForPlaceDetailsInteractor {

    private final EventDataProvider eventDataProvider;

    /**
     * Set while mapping the remote response and read later when wrapping the resolved events, so
     * it links the two steps.
     */
    private int total;

    public GetEventsForPlaceDetailsInteractorImpl(EventDataProvider eventDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.eventDataProvider = eventDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // first() takes one local list and completes so the remote chain can follow; an empty
        // local source makes it fail with NoSuchElementException, and the remote chain is then
        // never subscribed.
        return eventDataProvider.getEventsByPlaceIdLocal(placeId, localeId)
                .map(events -> {
                    EventListWrapper eventListWrapper = new EventListWrapper(events);
                    eventListWrapper.setTotal(events.size());
                    return eventListWrapper;
                })
                .first()
                .concatWith(
                        eventDataProvider.getEventsByPlaceIdResponseRemote(0, 5, placeId)
                                .map(eventsResponse -> {
                                    // Requests offset 0, limit 5; a null event list yields no ids
                                    // and null entries are skipped.
                                    List<Integer> ids = new ArrayList<>();
                                    List<Event> events = eventsResponse.getEvents();
                                    if (events != null)
                                        for (Event event : events)
                                            if (event != null)
                                                ids.add(event.getId());
                                    total = eventsResponse.getTotal();
                                    return ids;
                                })
                                .flatMap(ids -> eventDataProvider.getEventsByIdsLocal(ids))
                                .map(events -> {
                                    EventListWrapper eventListWrapper = new EventListWrapper(events);
                                    // Reports the server's total, not the list size, e.g. 5 events
                                    // shown out of 37.
                                    eventListWrapper.setTotal(total);
                                    return eventListWrapper;
                                })
                );
    }
}
