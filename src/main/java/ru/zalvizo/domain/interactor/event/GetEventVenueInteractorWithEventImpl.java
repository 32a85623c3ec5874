/*
 * Builds a stream of venue lists for one event, limited to a single day. It reads the event from
 * local storage and picks the day of its closest schedule item, or today when there is none. That
 * day becomes a start/end period. The locally stored venues for that period are emitted first.
 * After that, each value from the inherited offsetObservable starts a remote fetch, and the
 * returned venue ids are reloaded from local storage. Every emitted list keeps only the seances
 * that start inside the period.
 */
package ru.zalvizo.domain.interactor.event;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.EventVenuesDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Seance;
import ru.zalvizo.domain.model.SeanceScheduleItem;
import ru.zalvizo.domain.model.Venue;
import ru.zalvizo.domain.wrapper.EventVenuesListWrapper;
import ru.zalvizo.domain.wrapper.PeriodWrapper;

import rx.Observable;

public class GetEventVenueInteractorWithEventImpl extends GetEventVenueInteractor {

    private final EventVenuesDataProvider eventVenuesDataProvider;
    private final EventDataProvider eventDataProvider;


    public GetEventVenueInteractorWithEventImpl(EventVenuesDataProvider eventVenuesDataProvider,
                                                EventDataProvider eventDataProvider,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.eventVenuesDataProvider = eventVenuesDataProvider;
        this.eventDataProvider = eventDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // first() takes only the first local emission of the event, so later changes to the stored
        // event do not rebuild the period; an empty source makes first() signal an error instead.
        return eventDataProvider.getEventByIdLocal(id)
                .first()
                .map(event -> {
                    SeanceScheduleItem seanceScheduleItem = event.getClosest();
                    Date date = new Date();
                    // With no closest schedule item, the period falls back to the current day.
                    if (seanceScheduleItem != null) {
                        // getDay is used as epoch milliseconds; getStartOfDay and getEndOfDay then
                        // widen that instant to the whole day around it.
                        long closest = seanceScheduleItem.getDay();
                        date = new Date(closest);
                    }
                    return new PeriodWrapper(getStartOfDay(date), getEndOfDay(date));

                }).flatMap(it -> eventVenuesDataProvider.getEventVenuesLocal(id, it.getStart(), it.getEnd())
                        .map(eventVenues -> {
                            // Filtering mutates the returned Venue objects through setSeances, and
                            // a null seance list is replaced by an empty one.
                            for (Venue ev : eventVenues) {
                                List<Seance> filteredSeances = new ArrayList<>();
                                List<Seance> seances = ev.getSeances();
                                if (seances != null)
                                    for (Seance ss : seances) {
                                        // Both bounds are inclusive, so a seance starting exactly
                                        // at the period end is kept.
                                        if (ss.getStart() >= it.getStart() && ss.getStart() <= it.getEnd()) {
                                            filteredSeances.add(ss);
                                        }
                                    }
                                ev.setSeances(filteredSeances);
                            }
                            return eventVenues;
                        })
                        .first()
                        .map(EventVenuesListWrapper::new)
                        .concatWith(offsetObservable
                                .flatMap(off -> eventVenuesDataProvider
                                        .getEventVenuesRemote(id, it.getStart(), it.getEnd())
                                        .map(eventVenues -> {
                                            // Null venues in the remote result are skipped, and a
                                            // null result gives an empty id list.
                                            List<String> ids = new ArrayList<>();
                                            if (eventVenues != null) {
                                                for (Venue ev : eventVenues) {
                                                    if (ev != null)
                                                        ids.add(ev.getId());
                                                }
                                            }
                                            // An empty id list is dropped by the following filter,
                                            // so that offset triggers no local reload and emits
                                            // nothing.
                                            return ids;
                                        })
                                        .filter(strings -> strings.size() > 0)
                                        .flatMap(ids -> eventVenuesDataProvider.getEventVenuesLocal(ids))
                                        .map(eventVenues -> {
                                            // Applies the same one-day seance filter as the local
                                            // stage, this time to the venues reloaded by id.
                                            for (Venue ev : eventVenues) {
                                                List<Seance> filteredSeances = new ArrayList<>();
                                                List<Seance> seances = ev.getSeances();
                                                if (seances != null)
                                                    for (Seance ss : seances) {
                                                        if (ss.getStart() >= it.getStart() && ss.getStart() <= it.getEnd()) {
                                                            filteredSeances.add(ss);
                                                        }
                                                    }
                                                ev.setSeances(filteredSeances);
                                            }
                                            return eventVenues;
                                        })
                                        .map(EventVenuesListWrapper::new)
                                        .first())
                                .onErrorResumeNext(
                                        throwable -> {
                                            // Any error from the offset stream or the remote chain
                                            // becomes one empty-list wrapper, which also ends the
                                            // remote stage; startWith emits a no-argument wrapper
                                            // before anything from the offset stream.
                                            return Observable.just(new EventVenuesListWrapper(new ArrayList<>()));
                                        })
                                .startWith(new EventVenuesListWrapper()))
                );
    }
}
