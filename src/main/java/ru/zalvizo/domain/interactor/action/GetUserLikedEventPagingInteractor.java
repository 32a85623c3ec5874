/*
 * Points BaseActionsPagingInteractor at "like" actions on "events" entities; it adds no methods,
 * so paging and loading come entirely from the base class.
 */
package ru.zalvizo.domain.interactor.action;

import ru.zalvizo.domain.dataprovider.ActionDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

public class GetUserLikedEventPagingInteractor extends BaseActionsPagingInteractor {

    public GetUserLikedEventPagingInteractor(ActionDataProvider actionDataProvider,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        super(actionDataProvider, threadExecutor, postExecutionThread);
        // Set after super, so the base constructor runs before these selectors hold "like" and
        // "events".
        type = "like";
        entityType = "events";
    }
}
