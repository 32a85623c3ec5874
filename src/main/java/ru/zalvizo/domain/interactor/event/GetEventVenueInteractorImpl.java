/*
 * Loads the venues of one item for a date span taken from actualItems. It first emits one cached
 * result, with each venue's seances trimmed to the span. It then emits one result per page, driven
 * by offsetObservable. Each page fetches remote venues from the start of the first item's day to
 * the end of that page's last day, keeps their ids and reloads those venues locally. Remote pages
 * follow the cached result because concatWith subscribes to them only after it completes.
 */
package ru.zalvizo.domain.interactor.event;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.zalvizo.domain.dataprovider.EventVenuesDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.Seance;
import ru.zalvizo.domain.model.Venue;
import ru.zalvizo.domain.wrapper.EventVenuesListWrapper;

import rx.Observable;

public class GetEventVenueInteractorImpl extends GetEventVenueInteractor {

    /**
     * Number of actualItems covered by each page, so page n ends at index n*6-1.
     */
    private final int DAY_IN_PAGE = 6;

    private final EventVenuesDataProvider eventVenuesDataProvider;

    public GetEventVenueInteractorImpl(
            EventVenuesDataProvider eventVenuesDataProvider,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.eventVenuesDataProvider = eventVenuesDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {

        // actualItems must be non-empty here, since get(0) and get(size - 1) throw otherwise.
        Date dateStart = new Date(actualItems.get(0).getStart());
        long startTimestamp = getStartOfDay(dateStart);

        Date dateEnd = new Date(actualItems.get(actualItems.size() - 1).getEnd());
        long end = getEndOfDay(dateEnd);

        // Cached venues first, keeping only seances inside the requested range
        return eventVenuesDataProvider.getEventVenuesLocal(id, start, end)
                .map(venues -> {
                    // Each venue's seance list is replaced in place, and a null list becomes an
                    // empty one.
                    for (Venue venue : venues) {
                        List<Seance> filtered = new ArrayList<>();
                        List<Seance> seances = venue.getSeances();
                        if (seances != null) {
                            for (Seance seance : seances) {
                                if (seance.getStart() >= start && seance.getStart() <= end) {
                                    filtered.add(seance);
                                }
                            }
                        }
                        venue.setSeances(filtered);
                    }
                    return venues;
                })
                .first()
                .map(EventVenuesListWrapper::new)
                // Then page through remote data, DAY_IN_PAGE days per offset emission
                .concatWith(offsetObservable
                        .scan(1, (page, value) -> page + 1)
                        .takeWhile(pageObject -> {
                            // scan emits its seed 1 on subscription, so page 1 is requested
                            // without waiting for an offset emission. With 10 items, page 1 (-1 <=
                            // 9) and page 2 (5 <= 9) pass, and page 3 (11 <= 9) ends the stream.
                            int size = actualItems.size();
                            int page = pageObject;
                            return (page - 1) * DAY_IN_PAGE - 1 <= size - 1;
                        })
                        .map(pageObject -> {
                            long endTimestamp;
                            int page = pageObject;

                            // Clamps the last page to the final item: with 10 items, page 2 would
                            // need index 11, so index 9 is used instead.
                            if (page * DAY_IN_PAGE - 1 > actualItems.size() - 1) {
                                endTimestamp = actualItems.get(actualItems.size() - 1).getEnd();
                            } else {
                                endTimestamp = actualItems.get(page * DAY_IN_PAGE - 1).getEnd();
                            }
                            return getEndOfDay(new Date(endTimestamp));
                        })
                        .flatMap(boxedEnd -> {
                            long endTimestamp = boxedEnd;
                            // Every remote request starts at startTimestamp, so each page also
                            // covers all earlier days. An empty wrapper is emitted ahead of these
                            // page results.
                            return eventVenuesDataProvider.getEventVenuesRemote(id, startTimestamp, endTimestamp)
                                    .map(venues -> {
                                        // Null venues are skipped, and when no ids remain the
                                        // filter stops the local lookup for that page.
                                        List<String> ids = new ArrayList<>();
                                        if (venues != null) {
                                            for (Venue venue : venues) {
                                                if (venue != null) {
                                                    ids.add(venue.getId());
                                                }
                                            }
                                        }
                                        return ids;
                                    })
                                    .filter(strings -> strings.size() > 0)
                                    .flatMap(eventVenuesDataProvider::getEventVenuesLocal)
                                    .map(EventVenuesListWrapper::new)
                                    .first();
                        }).startWith(new EventVenuesListWrapper()));

    }

}
