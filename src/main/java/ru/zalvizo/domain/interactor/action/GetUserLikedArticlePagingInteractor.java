/*
 * Paged liked-articles query: sets the paging base to "like" actions on "articles", so each offset
 * fetches one remote page of LIMIT entries for the set user.
 */
package ru.zalvizo.domain.interactor.action;

import ru.zalvizo.domain.dataprovider.ActionDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

public class GetUserLikedArticlePagingInteractor extends BaseActionsPagingInteractor {

    public GetUserLikedArticlePagingInteractor(ActionDataProvider actionDataProvider,
                                               ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        super(actionDataProvider, threadExecutor, postExecutionThread);
        this.type = "like";
        this.entityType = "articles";
    }
}
