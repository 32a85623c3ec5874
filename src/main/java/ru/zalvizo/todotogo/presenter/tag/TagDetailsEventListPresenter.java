/*
 * Loads paged event lists for one tag and opens event details on click. loadEvents shows a loader,
 * sets the offset stream, initial offset, tag id and a start time of now, then executes the
 * interactor with EventListSubscriber. Each page is mapped to discover models for the view, and a
 * page at offset 0 clears the view first. The loader is hidden on every page, on completion and on
 * error. detachView unsubscribes the interactor, so events stop flowing to this presenter once its
 * view is detached.
 */
package ru.zalvizo.todotogo.presenter.tag;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Date;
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
import ru.zalvizo.todotogo.view.TagDetailsEventListView;

import rx.Observable;

@PerActivity
public class TagDetailsEventListPresenter extends BasePresenter<TagDetailsEventListView> {

    private final Navigator navigator;
    private final GetByTagIdInteractor getEventListInteractor;
    private final EventToDiscoverModelMapper eventToDiscoverModelMapper;

    /**
     * The base detach runs first, and then the interactor is unsubscribed so that no further pages
     * are delivered.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (getEventListInteractor != null) {
            getEventListInteractor.unsubscribe();
        }
    }

    @Inject
    public TagDetailsEventListPresenter(Navigator navigator,
                                        @Named("GetTagDetailsEventListInteractorImpl") GetByTagIdInteractor getEventListInteractor,
                                        EventToDiscoverModelMapper eventToDiscoverModelMapper) {
        this.navigator = navigator;
        this.getEventListInteractor = getEventListInteractor;
        this.eventToDiscoverModelMapper = eventToDiscoverModelMapper;
    }

    public void onEventCoverClicked(Event event) {
        // Navigation uses the event id and the conversation id that the event returns for argument
        // 0.
        navigator.openEventDetailsActivity(event.getId(), event.getConversationId(0));
    }

    public void loadEvents(Observable<Integer> offsetObservable, int initialOffset, int tagId) {
        showLoading();
        getEventListInteractor.setOffsetObservable(offsetObservable);
        getEventListInteractor.setInitialOffset(initialOffset);
        getEventListInteractor.setTagId(tagId);
        // The start is the current time in milliseconds, taken each time loadEvents is called, so
        // every load passes a fresh start value to the interactor.
        getEventListInteractor.setStart(new Date().getTime());
        getEventListInteractor.execute(new EventListSubscriber());
    }

    private void showEventCollectionInView(List<Event> events) {
        if (isViewAttached()) {
            // The mapped events are copied into a new ArrayList before they are passed to the
            // view.
            getView().eventsLoaded(new ArrayList<>(eventToDiscoverModelMapper.transform(events)));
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
            // A wrapper with current offset 0 is treated as a first page and clears the view
            // before its events are shown. Any other offset goes to the view without clearing.
            if (eventListWrapper.getCurrentOffset() == 0) {
                clearAllData();
            }
            hideViewLoading();
            showEventCollectionInView(eventListWrapper.getEventList());
        }
    }
}
