/*
 * Builds an RxJava stream that resolves the current user and then adds a message locally for that
 * user. The user is the first emission of the local user interactor; if that value is null, the
 * remote interactor runs and the local source is read again. The fluent setters write message
 * fields straight into the shared AddMessageLocal, so they must be called before the stream is
 * built, while the user is only set inside the chain.
 */
package ru.zalvizo.domain.facade.message;

import java.util.List;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.comment.AddMessageLocal;
import ru.zalvizo.domain.interactor.user.GetUserLocalInteractor;
import ru.zalvizo.domain.interactor.user.GetUserRemoteInteractor;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.LocalImage;
import ru.zalvizo.domain.model.MapPosition;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.model.User;

import rx.Observable;

public class SendMessageFacade extends UseCase {

    /**
     * Receives every setter value below and, inside the chain, the resolved user.
     */
    private final AddMessageLocal addMessageLocal;
    private final GetUserLocalInteractor getUserLocalInteractor;
    private final GetUserRemoteInteractor getUserRemoteInteractor;

    public SendMessageFacade(AddMessageLocal addMessageLocal,
                             GetUserLocalInteractor getUserLocalInteractor,
                             GetUserRemoteInteractor getUserRemoteInteractor,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.addMessageLocal = addMessageLocal;
        this.getUserLocalInteractor = getUserLocalInteractor;
        this.getUserRemoteInteractor = getUserRemoteInteractor;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // In RxJava 1, first() takes the first local emission and errors with
        // NoSuchElementException if the source completes empty, so the remote branch runs only
        // when a null user is actually emitted.
        return getUserLocalInteractor.buildUseCaseObservable()
                .first()
                .concatMap(o -> {
                    User user = (User) o;
                    if (user == null) {
                        // The remote result itself is discarded; each remote emission triggers a
                        // fresh local read, and only that read's first value is used as the user.
                        return getUserRemoteInteractor.buildUseCaseObservable()
                                .concatMap(user1 -> getUserLocalInteractor.buildUseCaseObservable()
                                        .first());
                    } else {
                        return Observable.just(user);
                    }
                })
                .concatMap(o -> {
                    // The user is written into AddMessageLocal just before its observable is
                    // built, so it is in place alongside the fields set through the setters.
                    addMessageLocal.setUser((User) o);
                    return addMessageLocal.buildUseCaseObservable();
                });
    }

    /**
     * Each setter writes through to addMessageLocal and returns this, so calls chain before
     * buildUseCaseObservable.
     */
    public SendMessageFacade setConversationId(int conversationId) {
        addMessageLocal.setConversationId(conversationId);
        return this;
    }

    public SendMessageFacade setCreateDate(long createDate) {
        addMessageLocal.setCreateDate(createDate);
        return this;
    }

    public SendMessageFacade setText(String text) {
        addMessageLocal.setText(text);
        return this;
    }

    public SendMessageFacade setPathImages(List<LocalImage> localImages) {
        addMessageLocal.setLocalImages(localImages);
        return this;
    }

    public SendMessageFacade setEvents(List<Event> events) {
        addMessageLocal.setEvents(events);
        return this;
    }

    public SendMessageFacade setPlaces(List<Place> places) {
        addMessageLocal.setPlaces(places);
        return this;
    }

    public SendMessageFacade setArticles(List<Article> articles) {
        addMessageLocal.setArticles(articles);
        return this;
    }

    public SendMessageFacade setMapPosition(MapPosition mapPosition) {
        addMessageLocal.setMapPosition(mapPosition);
        return this;
    }
}
