/*
 * Gathers a user's liked events, articles and places into one list by subscribing to three action
 * interactors and zipping their results. The user id is stored by setUserId and copied into each
 * child when the observable is built, so it must be set before buildUseCaseObservable; if it is
 * never set it stays 0. Null or empty groups are dropped, and the result lists groups in events,
 * places, articles order.
 */
package ru.zalvizo.domain.interactor.action;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.wrapper.ActionListWrapper;

import rx.Observable;
import rx.functions.Func3;

public class GetUserLikedInteractor extends UseCase {

    protected final BaseActionsInteractor getUserLikedEventInteractor;
    protected final BaseActionsInteractor getUserLikedPlaceInteractor;
    protected final BaseActionsInteractor getUserLikedArticleInteractor;

    private int userId;

    public GetUserLikedInteractor(BaseActionsInteractor getUserLikedEventInteractor, BaseActionsInteractor getUserLikedPlaceInteractor,
                                  BaseActionsInteractor getUserLikedArticleInteractor, ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.getUserLikedEventInteractor = getUserLikedEventInteractor;
        this.getUserLikedPlaceInteractor = getUserLikedPlaceInteractor;
        this.getUserLikedArticleInteractor = getUserLikedArticleInteractor;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // zip emits only after all three children have emitted, so if any child completes without
        // emitting, no list is produced at all.
        return Observable.zip(getUserLikedEventInteractor.setUserId(userId).buildUseCaseObservable(),
                getUserLikedArticleInteractor.setUserId(userId).buildUseCaseObservable(),
                getUserLikedPlaceInteractor.setUserId(userId).buildUseCaseObservable(),
                new Func3<ActionListWrapper, ActionListWrapper, ActionListWrapper,
                        List<ActionListWrapper>>() {
                    @Override
                    public List<ActionListWrapper> call(ActionListWrapper events,
                                                        ActionListWrapper articles,
                                                        ActionListWrapper places) {
                        List<ActionListWrapper> actionListWrappers = new ArrayList<>();
                        // A group is kept only when it is non-null and has at least one action;
                        // e.g. events with 2 items, empty places and articles with 1 item give
                        // [events, articles].
                        if (events != null && events.getActionList().size() > 0)
                            actionListWrappers.add(events);
                        if (places != null && places.getActionList().size() > 0)
                            actionListWrappers.add(places);
                        if (articles != null && articles.getActionList().size() > 0)
                            actionListWrappers.add(articles);
                        return actionListWrappers;
                    }
                });
    }

    /**
     * Returns this so the id can be set and the build call chained in one expression.
     */
    public GetUserLikedInteractor setUserId(int userId) {
        this.userId = userId;
        return this;
    }
}
