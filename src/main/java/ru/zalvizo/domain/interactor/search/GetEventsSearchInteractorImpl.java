/*
 * Searches events by name one page at a time. The remote provider returns the matching events and
 * their ids are collected. The locally stored events with those ids are then loaded and turned
 * into discover items. getSearchResults takes an offset, limit, term and locale id and returns an
 * Observable of a collection wrapper that carries the requested offset.
 */
package ru.zalvizo.domain.interactor.search;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.model.Discover;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.wrapper.InteractorCollectionWrapper;

import rx.Observable;

public class GetEventsSearchInteractorImpl extends GetEntitiesWithPagingBySearchTermInteractorImpl {

    private final EventDataProvider eventDataProvider;

    public GetEventsSearchInteractorImpl(BaseLocaleInteractor getSelectedLocaleInteractor,
                                         EventDataProvider eventDataProvider,
                                         ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(getSelectedLocaleInteractor, threadExecutor, postExecutionThread);
        this.eventDataProvider = eventDataProvider;
    }

    @Override
    public Observable getSearchResults(int offset, int limit, String searchItem, int localeId) {
        // takeUntil passes empty id lists through but completes right after the first non-empty
        // one. first() keeps only the first local emission for each list, so later remote
        // emissions are not observed.
        return
                eventDataProvider.getEventsByNameRemote(offset, limit, searchItem, localeId)
                        .map(events -> {
                            // Null entries in the remote page are skipped, so the id list can be
                            // shorter than the page; for example three results with one null give
                            // two ids.
                            List<Integer> itemIds = new ArrayList<>();
                            for (Event event : events) {
                                if (event != null) {
                                    itemIds.add(event.getId());
                                }
                            }
                            return itemIds;
                        })
                        // complete after the first non-empty list of ids
                        .takeUntil(integers -> integers.size() > 0)
                        .flatMap(ids -> eventDataProvider.getEventsByIdsLocal(ids).first())
                        .map(this::mapEventsToDiscoverItems)
                        .map(discoverItems -> {
                            InteractorCollectionWrapper<Discover> wrapper = new InteractorCollectionWrapper<>(discoverItems, false);
                            // The offset stored is the one the caller requested, not a count of
                            // the items returned.
                            wrapper.setOffset(offset);
                            return wrapper;
                        });
    }

    private List<Discover> mapEventsToDiscoverItems(List<Event> events) {
        List<Discover> discoverItems = new ArrayList<>();
        for (Event event : events) {
            // Each event gets its own Discover with only the event field set, in the order of the
            // local list.
            Discover discoverItem = new Discover();
            discoverItem.setEvent(event);
            discoverItems.add(discoverItem);
        }
        return discoverItems;
    }

}
