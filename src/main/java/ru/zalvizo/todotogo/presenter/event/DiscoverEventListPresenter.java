/*
 * Loads pages of events for a tag-based discover list and forwards them to the view as discover
 * models. loadEvents hands the caller's offset stream to the interactor and subscribes an inner
 * subscriber. Each emitted wrapper may first tell the view to clear its data, and its events are
 * then mapped and passed to eventsLoaded. Tapping an event cover navigates to that event's details
 * screen. All view calls are skipped while no view is attached.
 */
package ru.zalvizo.todotogo.presenter.event;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.tag.GetByTagIdInteractor;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.wrapper.EventListWrapper;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.mapper.discover.EventToDiscoverModelMapper;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.view.DiscoverEventListView;

import rx.Observable;

@PerActivity
public class DiscoverEventListPresenter extends BasePresenter<DiscoverEventListView> {

    private final Navigator navigator;
    private final GetByTagIdInteractor getEventListInteractor;
    private final EventToDiscoverModelMapper eventToDiscoverModelMapper;

    @Inject
    public DiscoverEventListPresenter(Navigator navigator,
                                      @Named("GetTagDetailsEventListInteractorImpl")
                                              GetByTagIdInteractor getEventListInteractor,
                                      EventToDiscoverModelMapper eventToDiscoverModelMapper) {
        this.navigator = navigator;
        this.getEventListInteractor = getEventListInteractor;
        this.eventToDiscoverModelMapper = eventToDiscoverModelMapper;
    }

    public void onEventCoverClicked(Event event) {
        navigator.openEventDetailsActivity(event.getId(), event.getConversationId(0));
    }

    public void loadEvents(Observable<Integer> offsetObservable, int limit) {
        // Loading is shown before the interactor starts and is hidden again by the subscriber on
        // each page, on completion or on error.
        showLoading();
        getEventListInteractor.setOffsetObservable(offsetObservable);
        getEventListInteractor.execute(new EventListSubscriber());
    }

    private final class EventListSubscriber extends DefaultSubscriber<EventListWrapper> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(EventListWrapper eventListWrapper) {
            // Clearing runs before the new events are shown, so a page that asks for a reset
            // replaces the old items instead of being wiped along with them.
            if (eventListWrapper.isNeedClearList()) clearAllData();
            // Loading is hidden as each page arrives, not only on completion.
            hideViewLoading();
            showEventCollectionInView(eventListWrapper.getEventList());
        }
    }

    private void showEventCollectionInView(List<Event> eventList) {
        if (isViewAttached()) {
            getView().eventsLoaded(new ArrayList<>(eventToDiscoverModelMapper.transform(eventList)));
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
