/*
 * Loads one event's details and shows the event together with its mapped content blocks.
 * initialize stores the event id and triggers loadEvent, which can be called again later to reload
 * using the stored id. loadEvent gives the interactor that id and subscribes an inner subscriber.
 * Each delivered event hides loading and is wrapped in an EventViewModel. That model goes to the
 * view with the content mapped through the content mapper, and nothing reaches the view while it
 * is detached.
 */
package ru.zalvizo.todotogo.presenter.event;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.event.GetEventDetailsInteractor;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.todotogo.mapper.discover.ContentToContentViewModelMapper;
import ru.zalvizo.todotogo.view.EventDetailsContentView;
import ru.zalvizo.todotogo.viewmodel.EventViewModel;

public class EventDetailsContentPresenter extends BasePresenter<EventDetailsContentView> {

    private final GetEventDetailsInteractor getEventDetails;
    private final ContentToContentViewModelMapper contentViewModelMapper;
    /**
     * Stays 0 until initialize runs, so a call to loadEvent before that would request id 0.
     */
    private int eventId;

    @Inject
    public EventDetailsContentPresenter(@Named("GetEventDetailsInteractorImpl")
                                                GetEventDetailsInteractor getEventDetails,
                                        ContentToContentViewModelMapper contentViewModelMapper) {
        this.getEventDetails = getEventDetails;
        this.contentViewModelMapper = contentViewModelMapper;
    }

    public void initialize(int eventId) {
        this.eventId = eventId;
        loadEvent();
    }

    public void loadEvent() {
        showLoading();
        getEventDetails.setEventId(eventId).execute(new EventSubscriber());
    }


    private final class EventSubscriber extends DefaultSubscriber<Event> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(Event event) {
            hideViewLoading();
            showEventInView(event);
        }
    }

    private void showEventInView(Event event) {
        if (isViewAttached()) {
            EventViewModel eventViewModel = new EventViewModel(event, -1);
            // The mapped content list is copied into a new ArrayList before it reaches the view.
            getView().eventLoaded(eventViewModel,
                    new ArrayList<>(contentViewModelMapper.transform(event.getContent())));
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
}
