/*
 * Points BaseActionsPagingInteractor at "like" actions on "places" entities; it adds no methods,
 * so paging and loading come entirely from the base class.
 */
package ru.zalvizo.domain.interactor.action;

import ru.zalvizo.domain.dataprovider.ActionDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

public class GetUserLikedPlacePagingInteractor extends BaseActionsPagingInteractor {

    public GetUserLikedPlacePagingInteractor(ActionDataProvider actionDataProvider,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        super(actionDataProvider, threadExecutor, postExecutionThread);
        // Set after super, so the base constructor runs before these selectors hold "like" and
        // "places".
        type = "like";
        entityType = "places";
    }

}
