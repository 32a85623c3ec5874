/*
 * Drives an event details screen: it loads event details with comments through a facade, flattens
 * them into an ordered list of typed view models for the attached view, and handles like, share,
 * schedule, content and comment-removal actions. Call initialize first so the event and
 * conversation ids are set, because loadEvent, like and the socket join all read them. It also
 * binds to SocketService and sends join and leave messages for the conversation over a Messenger.
 * Counter changes received from EventBus go into a BehaviorSubject that the details facade
 * consumes. Every view update goes through an isViewAttached check, so results that arrive after
 * detach are dropped.
 */
package ru.zalvizo.todotogo.presenter.event;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.comment.RemoveMessageInteractor;
import ru.zalvizo.domain.interactor.common.ViewInteractor;
import ru.zalvizo.domain.interactor.event.EventDetailsLikeInteractor;
import ru.zalvizo.domain.interactor.event.GetEventDetailsFacade;
import ru.zalvizo.domain.model.ActionInfo;
import ru.zalvizo.domain.model.ActionInfoItem;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.domain.model.Message;
import ru.zalvizo.domain.model.Venue;
import ru.zalvizo.domain.wrapper.EventDetailsWrapper;
import ru.zalvizo.todotogo.config.AppConfig;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.event.CounterChangedEvent;
import ru.zalvizo.todotogo.mapper.comment.CommentToCommentModelMapper;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.service.SocketService;
import ru.zalvizo.todotogo.view.EventDetailsView;
import ru.zalvizo.todotogo.viewmodel.CommentViewModel;
import ru.zalvizo.todotogo.viewmodel.EventViewModel;

import rx.subjects.BehaviorSubject;

@PerActivity
public class EventDetailsPresenter extends BasePresenter<EventDetailsView> {

    /**
     * True only between onServiceConnected and either onServiceDisconnected or onDestroy; onStart
     * uses it to choose between binding and joining directly.
     */
    boolean socketServiceBound;
    /**
     * Set from the service binder on connection; while it is null, joinSocket and leaveSocket send
     * nothing.
     */
    Messenger socketMessanger = null;
    private final ViewInteractor viewInteractor;
    private final EventDetailsLikeInteractor eventDetailsLike;
    private CommentToCommentModelMapper commentToCommentModelMapper;
    private final UseCase getSelectedLocale;
    private final GetEventDetailsFacade getEventDetailsFacade;
    private final RemoveMessageInteractor removeMessageInteractor;
    private final AppConfig appConfig;

    private final Navigator navigator;
    private final Context context;

    private int eventId;
    private int conversationId;
    /**
     * Created once in the constructor and handed to the details facade on every load; as a
     * BehaviorSubject it keeps the last count posted, so a later subscriber still receives it.
     */
    private BehaviorSubject<Integer> counterObservable;
    /**
     * Latest event, set from both load results and like results; like and getShareUrl dereference
     * it.
     */
    private Event event;

    /**
     * Once connected, it immediately joins the conversation stored in conversationId, so the join
     * uses whatever id was set before the connection arrived.
     */
    private ServiceConnection socketServiceConnection = new ServiceConnection() {

        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.d("Socket", "EventDetailsPresenter onServiceConnected");
            socketMessanger = new Messenger(service);
            socketServiceBound = true;
            joinSocket(conversationId);
        }

        public void onServiceDisconnected(ComponentName className) {
            socketMessanger = null;
            socketServiceBound = false;
        }
    };

    @Inject
    public EventDetailsPresenter(@Named("GetSelectedLocaleInteractor") UseCase getSelectedLocale,
                                 @Named("EventDetailsLikeInteractor") EventDetailsLikeInteractor eventDetailsLike,
                                 @Named("ViewEventInteractor") ViewInteractor viewInteractor,
                                 @Named("GetEventDetailsFacade") GetEventDetailsFacade getEventDetailsFacade,
                                 @Named("RemoveMessageInteractorImpl") RemoveMessageInteractor removeMessageInteractor,
                                 CommentToCommentModelMapper commentToCommentModelMapper,
                                 AppConfig appConfig, Navigator navigator, Context context) {
        this.eventDetailsLike = eventDetailsLike;
        this.getSelectedLocale = getSelectedLocale;
        this.getEventDetailsFacade = getEventDetailsFacade;
        this.viewInteractor = viewInteractor;
        this.commentToCommentModelMapper = commentToCommentModelMapper;
        this.removeMessageInteractor = removeMessageInteractor;
        this.appConfig = appConfig;
        this.navigator = navigator;
        this.context = context;
        counterObservable = BehaviorSubject.create();
    }

    /**
     * Registers for CounterChangedEvent first. If the service is not yet bound, the join is
     * deferred to onServiceConnected; otherwise it is sent right away, for example on returning to
     * a screen whose service stayed bound.
     */
    public void onStart() {
        EventBus.getDefault().register(this);
        if (!socketServiceBound) {
            context.bindService(new Intent(context, SocketService.class), socketServiceConnection, Context.BIND_AUTO_CREATE);
        } else {
            joinSocket(conversationId);
        }
    }

    /**
     * Counter events posted while stopped are not delivered, so counterObservable keeps its last
     * value until the next onStart.
     */
    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * socketMessanger is only cleared in onServiceDisconnected, so leaveSocket can still send
     * through it after the unbind call; leaving is skipped entirely if the service never
     * connected.
     */
    public void onDestroy() {
        if (socketServiceBound) {
            context.unbindService(socketServiceConnection);
            socketServiceBound = false;
            leaveSocket(conversationId);
        }
    }

    /**
     * On detach, releases the subscriptions of four of the use cases, each behind a null check.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (getSelectedLocale != null) {
            getSelectedLocale.unsubscribe();
        }
        if (eventDetailsLike != null) {
            eventDetailsLike.unsubscribe();
        }
        if (viewInteractor != null) {
            viewInteractor.unsubscribe();
        }
        if (getEventDetailsFacade != null) {
            getEventDetailsFacade.unsubscribe();
        }
    }

    /**
     * Stores both ids before loading, then reports a view of this entity through viewInteractor
     * and ignores the result with a bare DefaultSubscriber.
     */
    public void initialize(int eventId, int conversationId) {
        this.eventId = eventId;
        this.conversationId = conversationId;
        loadEvent();
        viewInteractor.setEntityId(eventId).execute(new DefaultSubscriber<>());
    }

    /**
     * Only called while registered, between onStart and onStop; each count is pushed into
     * counterObservable.
     */
    @Subscribe
    public void onMessageEvent(CounterChangedEvent event) {
        counterObservable.onNext(event.count);
    }

    /**
     * Results arrive in EventDetailsSubscriber, which caches the wrapper and renders it.
     */
    public void loadEvent() {
        showLoading();
        getEventDetailsFacade.init(eventId, conversationId, counterObservable).execute(new EventDetailsSubscriber());
    }

    /**
     * Reads the current like state from the cached event, treating missing actions or likes as not
     * liked, and then fetches the selected locale first. SelectedLocale sends the opposite state,
     * so a like whose isDone is true is sent as setIsLike(false).
     */
    public void like() {
        showLoading();
        boolean isLiked = false;
        ActionInfo action = event.getActions();
        if (action != null) {
            ActionInfoItem actionInfoItem = action.getLikes();
            if (actionInfoItem != null) {
                isLiked = actionInfoItem.isDone();
            }
        }
        getSelectedLocale.execute(new SelectedLocale(eventId, isLiked));
    }

    public void shareClick() {
        String url = getShareUrl();
        if (isViewAttached()) {
            getView().share(url);
        }
    }

    public void scheduleClick() {
        if (isViewAttached()) {
            getView().showSchedule();
        }
    }

    public void onClickContentText() {
        navigator.openEventDetailsContentActivity(eventId);
    }

    /**
     * Uses the conversation id passed in rather than the stored one; the result is ignored.
     */
    public void removeMessage(int conversationId, int messageId) {
        removeMessageInteractor.setMessageId(messageId).setConversationId(conversationId).execute(new DefaultSubscriber<>());
    }

    /**
     * Joins the site URL, "events" and the event id with slashes, so a site URL S and event id 42
     * give S + "/events/42".
     */
    private String getShareUrl() {
        return appConfig.getSiteUrl().concat("/").concat("events").concat("/").
                concat(String.valueOf(event.getId()));
    }

    /**
     * Needs a wrapper from an earlier load: it swaps in the updated event and re-renders the whole
     * list, and does nothing before the first load has delivered a wrapper.
     */
    private void showEventInView(Event event) {
        if (isViewAttached() && eventDetailsWrapper != null) {
            eventDetailsWrapper.setEvent(event);
            showEventDetailsInView(eventDetailsWrapper);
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
     * Subscriber for the locale lookup that chains into the like request. It carries the event id
     * and like state captured when like() was called, and hides loading when the locale lookup
     * completes or fails.
     */
    private final class SelectedLocale extends DefaultSubscriber<Locale> {

        public SelectedLocale(int eventId, boolean isLiked) {
            this.eventId = eventId;
            this.isLiked = isLiked;
        }

        private int eventId;

        private boolean isLiked;

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(Locale locale) {
            eventDetailsLike.setLocaleId(locale.getId()).setIsLike(!isLiked).setEventId(eventId).execute(new EventSubscriber());
        }
    }

    /**
     * Receives the updated event from the like request, stores it, and re-renders through the
     * cached wrapper.
     */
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
            EventDetailsPresenter.this.event = event;
            hideViewLoading();
            showEventInView(event);
        }
    }

    /**
     * Last details result; showEventInView reuses it so like results can be shown without
     * reloading comments.
     */
    private EventDetailsWrapper eventDetailsWrapper;

    private final class EventDetailsSubscriber extends DefaultSubscriber<EventDetailsWrapper> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        /**
         * A null wrapper hides loading but keeps the previously cached wrapper and the current
         * view.
         */
        @Override
        public void onNext(EventDetailsWrapper eventDetailsWrapper) {
            hideViewLoading();
            if (eventDetailsWrapper != null) {
                EventDetailsPresenter.this.eventDetailsWrapper = eventDetailsWrapper;
                showEventDetailsInView(eventDetailsWrapper);
            }
        }
    }

    /**
     * Builds the list in a fixed order: a type 0 item for the event; a venue item with the first
     * venue and the venue count, only when there are venues and a non-empty seance schedule; a
     * type 3 item; then the comments block. It also overwrites the cached event with the wrapper's
     * event.
     */
    private void showEventDetailsInView(EventDetailsWrapper eventDetailsWrapper) {
        if (isViewAttached()) {
            event = eventDetailsWrapper.getEvent();
            List<EventViewModel> eventViewModelArrayList = new ArrayList<>();
            eventViewModelArrayList.add(new EventViewModel(event, 0));
            List<Venue> venues = eventDetailsWrapper.getEventVenuesListWrapper().getEventVenues();
            if (venues != null && venues.size() > 0 && event.getSeancesSchedule() != null && event.getSeancesSchedule().size() > 0) {
                Venue venue = venues.get(0);
                eventViewModelArrayList.add(new EventViewModel(venue, event, venues.size()));
            }
            eventViewModelArrayList.add(new EventViewModel(event, 3));
            // The comments block appears only when the response and its message list exist. It
            // starts with a type 6 header holding the response, followed by one type 5 item per
            // mapped comment (each carrying the total) or a type 8 item when the list is empty.
            // For two messages the tail is 6, 5, 5, 7; for none it is 6, 8, 7.
            if (eventDetailsWrapper.getCommentsResponse() != null && eventDetailsWrapper.getCommentsResponse().getMessages() != null) {
                if (!eventDetailsWrapper.getCommentsResponse().getMessages().isEmpty()) {
                    List<Message> messages = eventDetailsWrapper.getCommentsResponse().getMessages();
                    EventViewModel headerComments = new EventViewModel(event, 6);
                    headerComments.setMessageResponse(eventDetailsWrapper.getCommentsResponse());
                    eventViewModelArrayList.add(headerComments);
                    List<CommentViewModel> mappedComments = commentToCommentModelMapper.transform(messages);
                    for (CommentViewModel commentViewModel : mappedComments) {
                        EventViewModel eventViewModel = new EventViewModel(event, 5);
                        eventViewModel.setCommentViewModel(commentViewModel);
                        eventViewModel.setTotal(eventDetailsWrapper.getCommentsResponse().getTotal());
                        eventViewModelArrayList.add(eventViewModel);
                    }
                } else {
                    EventViewModel headerComments = new EventViewModel(event, 6);
                    headerComments.setMessageResponse(eventDetailsWrapper.getCommentsResponse());
                    eventViewModelArrayList.add(headerComments);
                    EventViewModel buttonComment = new EventViewModel(event, 8);
                    eventViewModelArrayList.add(buttonComment);
                }
                // Added after both branches, so the type 7 item always closes the comments block.
                EventViewModel buttonComment = new EventViewModel(event, 7);
                eventViewModelArrayList.add(buttonComment);
            }

            // The type -1 item is passed alongside the list, not inside it.
            getView().eventLoaded(new EventViewModel(event, -1), eventViewModelArrayList);
        }
    }


    /**
     * Sends what code 1 with the conversation id as the message object. Nothing is sent while no
     * messenger is held, and a RemoteException is only printed.
     */
    private void joinSocket(int conversionId) {
        android.os.Message msg = android.os.Message.obtain(null, 1, 0, 0);
        msg.obj = conversionId;
        try {
            if (socketMessanger != null) {
                socketMessanger.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as joinSocket, but with what code 2.
     */
    private void leaveSocket(int conversionId) {
        android.os.Message msg = android.os.Message.obtain(null, 2, 0, 0);
        msg.obj = conversionId;
        try {
            if (socketMessanger != null) {
                socketMessanger.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }
}
