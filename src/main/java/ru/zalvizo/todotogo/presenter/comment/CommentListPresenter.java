/*
 * Drives a conversation screen: it loads paged messages into the view, gathers attachments the
 * user picks, sends new messages through a facade, and passes saved messages to a bound queue
 * service by Messenger. attachView binds the queue service and detachView unbinds it. init binds a
 * separate socket service, which onDestroy unbinds. init should run before sending, because it
 * sets the conversion id that the service callbacks and the uploading subscriber read. Messages
 * that arrive for uploading before the queue service connects wait in pendingMessages until the
 * connection callback flushes them. The attachments list is shared by the select methods, send and
 * the subscribers, and is emptied only after a send succeeds.
 */
package ru.zalvizo.todotogo.presenter.comment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import zalvizo.ru.mvp.BasePresenter;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.facade.message.SendMessageFacade;
import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.article.GetArticleDetailsInteractor;
import ru.zalvizo.domain.interactor.comment.GetCommentsForUploadingInteractor;
import ru.zalvizo.domain.interactor.comment.GetCommentsWithPaging;
import ru.zalvizo.domain.interactor.comment.RemoveMessageInteractor;
import ru.zalvizo.domain.interactor.event.GetEventDetailsInteractor;
import ru.zalvizo.domain.interactor.place.GetPlaceDetailsInteractor;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.MapPosition;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.domain.wrapper.InteractorCollectionWrapper;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.mapper.comment.CommentToCommentModelMapper;
import ru.zalvizo.todotogo.mapper.comment.StringToCommentLocalMapper;
import ru.zalvizo.todotogo.model.attachment.AttachmentModel;
import ru.zalvizo.todotogo.service.MessageQueQueService;
import ru.zalvizo.todotogo.service.SocketService;
import ru.zalvizo.todotogo.view.CommentListView;

import rx.Observable;

@PerActivity
public class CommentListPresenter extends BasePresenter<CommentListView> {

    /**
     * Set in the connection callbacks and cleared on disconnect, so senders check it or the bound
     * flag before use.
     */
    Messenger quequeMessenger = null;
    Messenger socketMessanger = null;

    /**
     * The bound flags are set in onServiceConnected, not when bindService is called, so they stay
     * false until the service actually connects.
     */
    boolean quequeServiceBound;
    boolean socketServiceBound;

    /**
     * Holds uploadable messages that arrived while the queue service was not yet bound; they are
     * replayed in arrival order and then cleared on connection.
     */
    private final List<ru.zalvizo.domain.model.Message> pendingMessages = new ArrayList<>();

    /**
     * On connect it registers clientMessenger as the reply target, sends code 2, marks the service
     * bound and then flushes the pending queue.
     */
    private ServiceConnection quequeServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            quequeMessenger = new Messenger(service);
            try {
                // The replyTo field lets the service answer through IncomingHandler; a message
                // with no replyTo gives it no way back.
                Message msg = Message.obtain(null, 4);
                msg.replyTo = clientMessenger;
                quequeMessenger.send(msg);

                // hashCode() here resolves to the anonymous ServiceConnection's own hash, not the
                // presenter's, and travels in arg1.
                msg = Message.obtain(null, 2, hashCode(), 0);
                quequeMessenger.send(msg);
            } catch (RemoteException e) {
                // In this case the service has crashed before we could even do anything with it
            }
            // The flag is set even if a send above threw, and it must be true before the flush
            // below, because sendMessageToService drops messages while it is false.
            quequeServiceBound = true;

            for (ru.zalvizo.domain.model.Message pending : pendingMessages) {
                sendMessageToService(conversionId, pending);
            }
            pendingMessages.clear();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            quequeMessenger = null;
            quequeServiceBound = false;
        }
    };

    /**
     * Joins the socket channel for the current conversion id as soon as the socket service
     * connects.
     */
    private ServiceConnection socketServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            socketMessanger = new Messenger(service);
            socketServiceBound = true;

            joinSocket(conversionId);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            socketMessanger = null;
            socketServiceBound = false;
        }
    };


    /**
     * Receives replies from the queue service on the main-thread looper that the Handler captured
     * when the presenter was built.
     */
    final Messenger clientMessenger = new Messenger(new IncomingHandler());

    /**
     * Stays 0 until init runs, so service callbacks that fire earlier use id 0.
     */
    private int conversionId = 0;
    Observable<Integer> offsetObservable;

    private final Context context;
    private final GetCommentsWithPaging getCommentsWithPaging;
    private final SendMessageFacade sendMessageFacade;
    private final GetEventDetailsInteractor getEventDetailsInteractor;
    private final GetPlaceDetailsInteractor getPlaceDetailsInteractor;
    private final GetArticleDetailsInteractor getArticleDetailsInteractor;
    private final CommentToCommentModelMapper commentToCommentModelMapper;
    private final StringToCommentLocalMapper stringToCommentLocalMapper;
    private final GetCommentsForUploadingInteractor getCommentsForUploadingInteractor;
    private final RemoveMessageInteractor removeMessageInteractor;

    private final AuthService authService;

    /**
     * Ordered list of chosen attachments; indexes match the view's attachment list, which is what
     * removeAttachment relies on.
     */
    private final List<AttachmentModel> attachments;


    @Inject
    public CommentListPresenter(Context context,
                         @Named("GetCommentsWithPaging") GetCommentsWithPaging getCommentsWithPaging,
                         @Named("SendMessageFacade") SendMessageFacade sendMessageFacade,
                         @Named("GetEventLocalInteractorImpl") GetEventDetailsInteractor getEventDetailsInteractor,
                         @Named("GetPlaceLocalInteractorImpl") GetPlaceDetailsInteractor getPlaceDetailsInteractor,
                         @Named("GetArticleLocalInteractorImpl") GetArticleDetailsInteractor getArticleDetailsInteractor,
                         @Named("GetCommentsForUploadingInteractorImpl") GetCommentsForUploadingInteractor getCommentsForUploadingInteractor,
                         @Named("RemoveMessageInteractorImpl") RemoveMessageInteractor removeMessageInteractor,
                         AuthService authService,
                         CommentToCommentModelMapper commentToCommentModelMapper,
                         StringToCommentLocalMapper stringToCommentLocalMapper) {
        this.context = context;
        this.getCommentsWithPaging = getCommentsWithPaging;
        this.sendMessageFacade = sendMessageFacade;
        this.getEventDetailsInteractor = getEventDetailsInteractor;
        this.getPlaceDetailsInteractor = getPlaceDetailsInteractor;
        this.getArticleDetailsInteractor = getArticleDetailsInteractor;
        this.commentToCommentModelMapper = commentToCommentModelMapper;
        this.stringToCommentLocalMapper = stringToCommentLocalMapper;
        this.getCommentsForUploadingInteractor = getCommentsForUploadingInteractor;
        this.removeMessageInteractor = removeMessageInteractor;

        this.authService = authService;
        this.attachments = new ArrayList<>();
    }

    @Override
    public void attachView(CommentListView view) {
        super.attachView(view);

        // BIND_AUTO_CREATE starts the queue service if needed; the connection object is reused so
        // detachView can unbind the same binding.
        context.bindService(new Intent(context, MessageQueQueService.class),
                quequeServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Unbinding only when the connection has completed avoids calling unbindService for a
        // binding whose callback never arrived.
        if (quequeServiceBound) {
            context.unbindService(quequeServiceConnection);
            quequeServiceBound = false;
        }
    }

    /**
     * Stops paging and releases the socket binding; unlike detachView it does not touch the queue
     * service.
     */
    public void onDestroy() {

        if (getCommentsWithPaging != null) {
            getCommentsWithPaging.unsubscribe();
        }

        if (socketServiceBound) {
            context.unbindService(socketServiceConnection);
            socketServiceBound = false;

            // Leaving happens after unbind, so it goes out only if socketMessanger still holds a
            // reference.
            leaveSocket(conversionId);
        }
    }

    /**
     * Entry point for a conversation: it starts paging, binds the socket service (which joins on
     * connect) and looks up messages still waiting to be uploaded.
     */
    public void init(int conversionId, boolean resetOffset, Observable<Integer> offsetObservable) {
        this.conversionId = conversionId;
        internalInit(conversionId, resetOffset, offsetObservable);

        context.bindService(new Intent(context, SocketService.class),
                socketServiceConnection, Context.BIND_AUTO_CREATE);

        // Results reach CommentsForUploadingSubscriber, which either forwards each message to the
        // queue service or buffers it in pendingMessages.
        getCommentsForUploadingInteractor
                .setConversationId(conversionId)
                .execute(new CommentsForUploadingSubscriber());
    }

    public void send(int conversationId, String text) {

        // Nothing is sent when there is neither text nor an attachment; text alone or attachments
        // alone are enough.
        if ((text == null || text.isEmpty())
                && attachments.size() == 0) {
            return;
        }

        // When not logged in, the view is sent to the login screen and the message is dropped,
        // with attachments kept.
        if (!checkAuthInternal()) return;

        // Each list stays null unless an attachment of its kind exists. For example, two images
        // and one event give pathImages of size 2, events of size 1, and null places and articles.
        List<Event> events = null;
        List<Article> articles = null;
        List<Place> places = null;
        List<String> pathImages = null;
        MapPosition mapPosition = null;

        for (AttachmentModel attachmentModel : attachments) {
            if (attachmentModel.getType() == 1) {
                if (events == null) {
                    events = new ArrayList<>();
                }
                events.add(attachmentModel.getEvent());
            } else if (attachmentModel.getType() == 2) {
                if (places == null) {
                    places = new ArrayList<>();
                }
                places.add(attachmentModel.getPlace());
            } else if (attachmentModel.getType() == 3) {
                if (articles == null) {
                    articles = new ArrayList<>();
                }
                articles.add(attachmentModel.getArticle());
            } else if (attachmentModel.getType() == 4) {
                // Only one map position is kept; if several location attachments exist, the last
                // one in list order wins.
                mapPosition = attachmentModel.getMapPosition();
            } else if (attachmentModel.getType() == 0) {
                if (pathImages == null) {
                    pathImages = new ArrayList<>();
                }
                pathImages.add("file://" + attachmentModel.getUri().getPath());
            }
        }

        // The creation time is the device clock in milliseconds at send time; the result goes to
        // AddMessageSubscriber, which forwards it to the queue service.
        sendMessageFacade
                .setConversationId(conversationId)
                .setText(text)
                .setCreateDate(new Date().getTime())
                .setPathImages(stringToCommentLocalMapper.transform(pathImages))
                .setEvents(events)
                .setPlaces(places)
                .setArticles(articles)
                .setMapPosition(mapPosition)
                .execute(new AddMessageSubscriber(conversationId));
    }

    /**
     * Loads the event asynchronously; EventSubscriber adds it as a type 1 attachment only if the
     * view is still attached.
     */
    public void selectEvent(int id) {
        getEventDetailsInteractor
                .setEventId(id)
                .execute(new EventSubscriber());
    }

    public void selectPlace(int id) {
        getPlaceDetailsInteractor
                .setPlaceId(id)
                .execute(new PlaceSubscriber());
    }

    public void selectArticle(int id) {
        getArticleDetailsInteractor
                .setArticleId(id)
                .execute(new ArticleSubscriber());
    }

    /**
     * Unlike the other select methods, this does not refresh the view; the caller is expected to
     * show the image itself.
     */
    public void selectImage(AttachmentModel attachmentModel) {
        attachments.add(attachmentModel);
    }

    public void selectLocation(double latitude, double longitude) {
        AttachmentModel attachmentModel = new AttachmentModel(4);
        MapPosition mapPosition = new MapPosition();
        mapPosition.setType("Point");
        mapPosition.setCoordinates(new ArrayList<>(Arrays.asList(latitude, longitude)));
        attachmentModel.setMapPosition(mapPosition);

        attachments.add(attachmentModel);

        // The Handler binds to the calling thread's looper, so this must be called from a thread
        // that has one; after 500 ms the view is refreshed only if it is still attached.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isViewAttached()) {
                    getView().attach(attachments);
                }
            }
        }, 500);
    }

    public void removeAttachment(int index) {
        // Indexes past the end are ignored; the view is still told to remove the index.
        if (attachments != null && attachments.size() - 1 >= index) {
            attachments.remove(index);
        }

        if (isViewAttached()) {
            getView().removeAttachment(index);
        }
    }

    /**
     * The queue service is told to drop the message only after the interactor emits, so a failed
     * removal leaves it queued.
     */
    public void removeMessage(int conversationId, int messageId) {
        removeMessageInteractor
                .setMessageId(messageId)
                .setConversationId(conversationId)
                .execute(new DefaultSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        removeMessageFromService(messageId);
                    }
                });
    }

    private void internalInit(int conversionId, boolean resetOffset, Observable<Integer> offsetObservable) {
        this.conversionId = conversionId;
        this.offsetObservable = offsetObservable;
        // With resetOffset the pager restarts from bucket 0; otherwise it keeps whatever bucket it
        // last used.
        if (resetOffset) {
            getCommentsWithPaging.setInitialBucket(0);
        }
        getCommentsWithPaging
                .setConversationId(conversionId)
                .setOffsetObservable(offsetObservable)
                .execute(new CommentsSubscriber());
    }

    private void showCommentsInView(List<ru.zalvizo.domain.model.Message> messages) {
        if (isViewAttached()) {
            // Results are discarded if no view is attached; each page is mapped to view models
            // before delivery.
            getView().commentsLoaded(commentToCommentModelMapper.transform(messages));
        }
    }

    private void scrollToEndList(int itemsCount) {
        if (isViewAttached()) {
            getView().scrollToEnd(itemsCount);
        }
    }

    /**
     * The attachment is recorded only while a view is attached, so a result that arrives after
     * detach is lost rather than stored.
     */
    private void attachEvent(Event event) {
        if (isViewAttached()) {
            AttachmentModel attachmentModel = new AttachmentModel(1);
            attachmentModel.setEvent(event);
            attachments.add(attachmentModel);
            getView().attach(attachments);
        }
    }

    private void attachPlace(Place place) {
        if (isViewAttached()) {
            AttachmentModel attachmentModel = new AttachmentModel(2);
            attachmentModel.setPlace(place);
            attachments.add(attachmentModel);
            getView().attach(attachments);
        }
    }

    private void attachArticle(Article article) {
        if (isViewAttached()) {
            AttachmentModel attachmentModel = new AttachmentModel(3);
            attachmentModel.setArticle(article);
            attachments.add(attachmentModel);
            getView().attach(attachments);
        }
    }

    /**
     * Clears only the view; the attachments list itself is cleared by the caller.
     */
    private void clearAttachments() {
        if (isViewAttached()) {
            getView().clearAttachments();
        }
    }

    /**
     * Returns the login state and opens login as a side effect when the user is logged out.
     */
    private boolean checkAuthInternal() {
        boolean isLogged = authService.isLogged();

        if (!isLogged && isViewAttached()) {
            getView().openLogin();
        }

        return isLogged;
    }

    private void sendMessageToService(int conversationId, ru.zalvizo.domain.model.Message message) {
        if (quequeServiceBound) {
            Message msg = Message.obtain(null, 1, 0, 0);
            // The conversation id and message travel together as a key-value entry in obj.
            msg.obj = new AbstractMap.SimpleEntry<>(conversationId, message);
            try {
                quequeMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing while the queue service is unbound, so the removal request is not retried
     * later.
     */
    private void removeMessageFromService(int messageId) {
        if (quequeServiceBound) {
            Message msg = Message.obtain(null, 5, 0, 0);
            msg.obj = messageId;
            try {
                quequeMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends code 3 with no payload; it checks the messenger reference rather than the bound flag.
     */
    private void trySendMessage() {
        Message msg = Message.obtain(null, 3, 0, 0);
        try {
            if (quequeMessenger != null) {
                quequeMessenger.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends code 1 carrying the conversation id; skipped silently if the socket messenger is gone.
     */
    private void joinSocket(int conversionId) {
        Message msg = Message.obtain(null, 1, 0, 0);
        msg.obj = conversionId;
        try {
            if (socketMessanger != null) {
                socketMessanger.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void leaveSocket(int conversionId) {
        Message msg = Message.obtain(null, 2, 0, 0);
        msg.obj = conversionId;
        try {
            if (socketMessanger != null) {
                socketMessanger.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private final class CommentsSubscriber extends DefaultSubscriber<InteractorCollectionWrapper<ru.zalvizo.domain.model.Message>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(InteractorCollectionWrapper<ru.zalvizo.domain.model.Message> messages) {
            // A null collection is skipped; an empty one is still passed to the view.
            List<ru.zalvizo.domain.model.Message> collection = messages.getCollection();
            if (collection != null) {
                showCommentsInView(collection);
                Log.d("PAGING_ISSUE", String.format("SIZE: %s, OFFSET: %s", collection.size(), messages.getOffset()));
            }
        }
    }

    /**
     * Carries the conversation id from send so the forwarded message is tied to the conversation
     * it was written for.
     */
    private final class AddMessageSubscriber extends DefaultSubscriber<ru.zalvizo.domain.model.Message> {

        private int conversationId;

        public AddMessageSubscriber(int conversationId) {
            this.conversationId = conversationId;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.d(AddMessageSubscriber.class.getSimpleName(), "Message error: " + e.toString());
        }

        @Override
        public void onNext(ru.zalvizo.domain.model.Message messages) {
            // The order is forward the message, then send code 3, then clear attachments. On error
            // none of this runs, so the attachments stay available for another try.
            sendMessageToService(conversationId, messages);
            trySendMessage();
            attachments.clear();
            clearAttachments();
        }
    }

    private final class CommentsForUploadingSubscriber extends DefaultSubscriber<List<ru.zalvizo.domain.model.Message>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(List<ru.zalvizo.domain.model.Message> messages) {

            if (messages == null || messages.isEmpty()) {
                return;
            }

            // The bound flag is checked for each message, so messages that come before the
            // connection go to pendingMessages, and the rest go to the service directly.
            for (ru.zalvizo.domain.model.Message message : messages) {
                if (quequeServiceBound) {
                    sendMessageToService(conversionId, message);
                } else {
                    pendingMessages.add(message);
                }
            }
        }
    }

    private final class EventSubscriber extends DefaultSubscriber<Event> {
        @Override
        public void onNext(Event event) {
            if (event != null) {
                attachEvent(event);
            }
        }
    }

    private final class PlaceSubscriber extends DefaultSubscriber<Place> {
        @Override
        public void onNext(Place place) {
            if (place != null) {
                attachPlace(place);
            }
        }
    }

    private final class ArticleSubscriber extends DefaultSubscriber<Article> {
        @Override
        public void onNext(Article article) {
            if (article != null) {
                attachArticle(article);
            }
        }
    }

    /**
     * Only code 2 is handled, by logging; any other code falls through to the default Handler
     * handling.
     */
    class IncomingHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2: {
                    Log.d("QueQueMessage", "Incoming message from the Service");
                    break;

                }
                default:
                    super.handleMessage(msg);
            }
        }
    }
}
