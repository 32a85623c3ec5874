/*
 * Sets the base query to "like" actions on "articles", so the stream yields the articles the given
 * user liked.
 */
package ru.zalvizo.domain.interactor.action;

import ru.zalvizo.domain.dataprovider.ActionDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

public class GetUserLikedArticleInteractor extends BaseActionsInteractor {

    protected final ActionDataProvider actionDataProvider;

    public GetUserLikedArticleInteractor(ActionDataProvider actionDataProvider,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(actionDataProvider, threadExecutor, postExecutionThread);
        this.actionDataProvider = actionDataProvider;
        // Assigned after super() because the base class reads these fields only when the stream is
        // built.
        this.type = "like";
        this.entityType = "articles";
    }
}
