/*
 * Loads an event by id, then the venues showing its seances from the day of its closest seance
 * onward, and gives the view a date-sorted list with one model per venue and day, plus header rows
 * for today, tomorrow, this week and later dates. The steps are chained: initialize runs the event
 * interactor, whose subscriber calls loadEventSeances, which runs the venue interactor, whose
 * subscriber calls showSeancesInView. The venue request reuses the eventId stored by initialize,
 * so initialize must run first. detachView unsubscribes both interactors.
 */
package ru.zalvizo.todotogo.presenter.event;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.event.GetEventForSeancesInteractor;
import ru.zalvizo.domain.interactor.event.GetEventVenueInteractor;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Seance;
import ru.zalvizo.domain.model.SeanceScheduleItem;
import ru.zalvizo.domain.model.Venue;
import ru.zalvizo.domain.wrapper.EventVenuesListWrapper;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.utils.date.DateUtil;
import ru.zalvizo.todotogo.view.EventVenuesView;
import ru.zalvizo.todotogo.viewmodel.EventVenueViewModel;

import rx.Observable;

@PerActivity
public class EventVenuesPresenter extends BasePresenter<EventVenuesView> {


    private final GetEventVenueInteractor getEventVenueInteractor;
    private final GetEventForSeancesInteractor getEventForSeancesInteractor;
    private int eventId;
    private Event event;

    @Inject
    public EventVenuesPresenter(@Named("GetEventVenueInteractor") GetEventVenueInteractor getEventVenueInteractor,
                                @Named("GetEventForSeancesInteractor") GetEventForSeancesInteractor getEventForSeancesInteractor) {
        this.getEventVenueInteractor = getEventVenueInteractor;
        this.getEventForSeancesInteractor = getEventForSeancesInteractor;
    }

    /**
     * Unsubscribing both interactors stops their subscribers from calling back into the view after
     * it is gone; the null checks cover null interactors passed to the constructor.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (getEventForSeancesInteractor != null) {
            getEventForSeancesInteractor.unsubscribe();
        }
        if (getEventVenueInteractor != null) {
            getEventVenueInteractor.unsubscribe();
        }
    }

    /**
     * Stores eventId for the later venue query; offsetObservable is only passed along, through
     * EventDetailsSubscriber, to that query.
     */
    public void initialize(int eventId, Observable<Integer> offsetObservable) {
        this.eventId = eventId;
        getEventForSeancesInteractor
                .setEventId(eventId)
                .execute(new EventDetailsSubscriber(offsetObservable));
    }

    /**
     * The venue query starts at midnight of the closest seance's day, or at midnight of today when
     * the event reports no closest seance.
     */
    private void loadEventSeances(Event event, Observable<Integer> offsetObservable) {
        Date closestDate = new Date();

        SeanceScheduleItem closestSeance = event.getClosest();
        if (closestSeance != null) {
            closestDate = new Date(closestSeance.getDay());
        }

        // millisOfDay().withMinimumValue() sets the time of day to zero in the JVM default time
        // zone, so a closest seance at 15:30 gives 00:00:00.000 of that same day.
        DateTime dateTime = new DateTime(closestDate);
        DateTime startDt = dateTime.millisOfDay().withMinimumValue();
        long start = startDt.getMillis();

        List<SeanceScheduleItem> actualItems = event.getActualSeanceScheduleItems();

        getEventVenueInteractor
                .setId(eventId)
                .setStart(start)
                .setActualItems(actualItems)
                .setOffsetObservable(offsetObservable)
                .execute(new EventSeanceSubscriber());

    }

    /**
     * Does nothing when the view is detached or venues is null; otherwise builds one model per
     * venue and calendar day, sorts the models by timestamp and inserts header models before them.
     */
    private void showSeancesInView(List<Venue> venues) {
        if (isViewAttached()) {
            if (venues != null) {
                List<EventVenueViewModel> eventSeanceViewModels = new ArrayList<>();
                // one entry per venue and day, holding that day's seances
                HashMap<String, EventVenueViewModel> hash = new HashMap<String, EventVenueViewModel>();

                for (Venue venue : venues) {
                    List<Seance> seances = venue.getSeances();
                    // Each seance yields a model for its venue and day. Later seances on the same
                    // venue and day overwrite that map entry, so one model per pair survives,
                    // built from the start of the last such seance.
                    for (Seance seance : seances) {
                        EventVenueViewModel eventVenueViewModel = new EventVenueViewModel(venue, seance.getStart());
                        List<Seance> filteredSeances = new ArrayList<>();

                        List<Seance> venueSeances = venue.getSeances();

                        // The day bounds run from 00:00:00.000 to 23:59:59.999 in the default time
                        // zone; the venue's seances whose start falls inside them, both ends
                        // included, become the model's list.
                        DateTime dateTime = new DateTime(seance.getDay());
                        DateTime startDt = dateTime.millisOfDay().withMinimumValue();
                        DateTime endDt = dateTime.millisOfDay().withMaximumValue();

                        if (seances != null) {
                            for (Seance venueSeance : venueSeances) {
                                if (venueSeance.getStart() >= startDt.getMillis() &&
                                        venueSeance.getStart() <= endDt.getMillis()) {
                                    filteredSeances.add(venueSeance);
                                }
                            }
                        }

                        eventVenueViewModel.setSeances(filteredSeances);

                        hash.put(venue.getId() + "_" + seance.getDay().toString(), eventVenueViewModel);

                    }
                }
                // HashMap order is unspecified, so the values are copied out here and ordered by
                // the sort below; removing each entry empties the map as it is copied.
                Iterator<Map.Entry<String, EventVenueViewModel>> it = hash.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, EventVenueViewModel> pair = it.next();
                    eventSeanceViewModels.add(pair.getValue());
                    it.remove();
                }

                Collections.sort(eventSeanceViewModels, new Comparator<EventVenueViewModel>() {
                    @Override
                    public int compare(EventVenueViewModel o1, EventVenueViewModel o2) {
                        // Sorts ascending by date timestamp; equal timestamps compare as 0, and
                        // because Collections.sort is stable they keep their copied order.
                        return o1.getDateTimestamp() == o2.getDateTimestamp() || o1.getDateTimestamp().equals(o2.getDateTimestamp()) ? 0 : o1.getDateTimestamp() < o2.getDateTimestamp() ? -1 : 1;
                    }
                });

                boolean today = false, tomorrow = false, thisWeek = false, beginDate = false;
                List<EventVenueViewModel> eventSeanceViewModelsWithSeparator = new ArrayList<>();
                for (EventVenueViewModel eventVenueViewModel : eventSeanceViewModels) {
                    // Conditions are tried in the order today, tomorrow, this week, outside this
                    // week, and an item gets a header only for the first one that holds and whose
                    // header is still missing. Each flag is set once its header is added, so each
                    // header type appears at most once. For sorted items that DateUtil reports as
                    // today, tomorrow and outside this week, the output is TODAY, item, TOMORROW,
                    // item, BEGIN_DATE, item.
                    if (!today && DateUtil.isToday(eventVenueViewModel.getDateTimestamp())) {
                        eventSeanceViewModelsWithSeparator.add(new EventVenueViewModel(EventVenueViewModel.HeaderType.TODAY,
                                eventVenueViewModel.getDateTimestamp()));
                        today = true;
                    } else if (!tomorrow && DateUtil.isTomorrow(eventVenueViewModel.getDateTimestamp())) {
                        eventSeanceViewModelsWithSeparator.add(new EventVenueViewModel(EventVenueViewModel.HeaderType.TOMORROW,
                                eventVenueViewModel.getDateTimestamp()));
                        tomorrow = true;
                    } else if (!thisWeek && DateUtil.isThisWeek(eventVenueViewModel.getDateTimestamp())) {
                        eventSeanceViewModelsWithSeparator.add(new EventVenueViewModel(EventVenueViewModel.HeaderType.THIS_WEEK,
                                eventVenueViewModel.getDateTimestamp()));
                        thisWeek = true;
                    } else if (!beginDate && !DateUtil.isThisWeek(eventVenueViewModel.getDateTimestamp())) {
                        eventSeanceViewModelsWithSeparator.add(new EventVenueViewModel(EventVenueViewModel.HeaderType.BEGIN_DATE,
                                eventVenueViewModel.getDateTimestamp()));
                        beginDate = true;
                    }
                    // Every data item is added after any header chosen for it, so each header sits
                    // directly above the first item it labels.
                    eventSeanceViewModelsWithSeparator.add(eventVenueViewModel);
                }

                ((EventVenuesView) getView()).eventSeancesLoaded(eventSeanceViewModelsWithSeparator);
            }
        }
    }

    private void showMessage(String message) {
        if (isViewAttached()) {
            getView().showMessage(message);
        }
    }

    private void hideViewLoading() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
    }

    private void showLoading() {
        if (isViewAttached()) {
            getView().showLoading();
        }
    }

    /**
     * Receives the loaded event and carries the offset stream from initialize on to
     * loadEventSeances. An error only hides the loading indicator, so no venue request is made.
     */
    private final class EventDetailsSubscriber extends DefaultSubscriber<Event> {

        private final Observable<Integer> offsetObservable;

        public EventDetailsSubscriber(Observable<Integer> offsetObservable) {
            this.offsetObservable = offsetObservable;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(Event event) {
            hideViewLoading();
            loadEventSeances(event, offsetObservable);
        }
    }


    /**
     * Receives the venue list. The loading indicator is hidden on every outcome, and a null
     * wrapper leaves the view unchanged.
     */
    private final class EventSeanceSubscriber extends DefaultSubscriber<EventVenuesListWrapper> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(EventVenuesListWrapper eventVenuesListWrapper) {
            hideViewLoading();
            if (eventVenuesListWrapper != null) {
                showSeancesInView(eventVenuesListWrapper.getEventVenues());
            }
        }
    }


}
