/*
 * Loads a place's events in pages and forwards them to the view. loadEvents configures the
 * interactor with an offset stream and a place id, then executes it. Each EventListWrapper it
 * emits may ask for the list to be cleared before its events are shown. detachView unsubscribes
 * the interactor so results stop once the view goes away.
 */
package ru.zalvizo.todotogo.presenter.place;

import zalvizo.ru.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.event.GetEventsForPlaceDetailsInteractor;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.wrapper.EventListWrapper;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.view.PlaceDetailsEventsView;

import rx.Observable;

@PerActivity
public class PlaceDetailsEventsPresenter extends BasePresenter<PlaceDetailsEventsView> {

    private final GetEventsForPlaceDetailsInteractor getEventsForPlaceDetailsInteractor;

    @Inject
    PlaceDetailsEventsPresenter(@Named("GetEventsForPlacePagingInteractor") GetEventsForPlaceDetailsInteractor getEventsForPlaceDetailsInteractor) {
        this.getEventsForPlaceDetailsInteractor = getEventsForPlaceDetailsInteractor;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (getEventsForPlaceDetailsInteractor != null) {
            getEventsForPlaceDetailsInteractor.unsubscribe();
        }
    }

    public void initialize() {
    }

    public void loadEvents(Observable<Integer> offset, int placeId) {
        showLoading();
        // Both setters must run before execute so the interactor uses this call's offset stream
        // and place id; a second loadEvents overwrites them on the same interactor.
        getEventsForPlaceDetailsInteractor.setOffsetObservable(offset);
        getEventsForPlaceDetailsInteractor.setPlaceId(placeId);
        getEventsForPlaceDetailsInteractor.execute(new EventsSubscriber());
    }

    private final class EventsSubscriber extends DefaultSubscriber<EventListWrapper> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            // Errors only remove the loader; the view gets no message.
            hideViewLoading();
        }

        @Override
        public void onNext(EventListWrapper eventListWrapper) {
            // Clearing comes before showing, so the view is emptied before this batch arrives
            // rather than after it.
            if (eventListWrapper.isNeedClearList()) {
                clearAllData();
            }
            // The loader is hidden on every emitted page, not just at completion.
            hideViewLoading();
            showEventCollectionInView(eventListWrapper.getEventList());
        }
    }

    private void showEventCollectionInView(List<Event> events) {
        if (isViewAttached()) {
            getView().eventsLoaded(events);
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

    private void clearAllData() {
        if (isViewAttached()) {
            getView().clearAllData();
        }
    }
}
