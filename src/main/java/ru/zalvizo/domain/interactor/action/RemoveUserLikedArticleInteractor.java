/*
 * Removes a user's stored "like" on articles by setting the inherited selectors to "like" and
 * "articles" and replacing the base observable with a removal call on the data provider.
 */
package ru.zalvizo.domain.interactor.action;

import ru.zalvizo.domain.dataprovider.ActionDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

import rx.Observable;

public class RemoveUserLikedArticleInteractor extends BaseActionsInteractor {

    private final ActionDataProvider actionDataProvider;

    public RemoveUserLikedArticleInteractor(ActionDataProvider actionDataProvider,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        super(actionDataProvider, threadExecutor, postExecutionThread);
        this.actionDataProvider = actionDataProvider;
        type = "like";
        entityType = "articles";
    }

    @Override
    public Observable buildUseCaseObservable() {
        // userId is the inherited field, so it must be set on this instance before building; type
        // and entityType carry the values assigned in the constructor.
        return actionDataProvider.removeActionLocal(type, entityType, userId);
    }
}
