/*
 * Specializes BaseActionsInteractor for "like" actions on "places" entities by setting the two
 * inherited selector fields; it overrides nothing, so all loading behavior comes from the base
 * class.
 */
package ru.zalvizo.domain.interactor.action;

import ru.zalvizo.domain.dataprovider.ActionDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

public class GetUserLikedPlaceInteractor extends BaseActionsInteractor {

    protected final ActionDataProvider actionDataProvider;

    public GetUserLikedPlaceInteractor(ActionDataProvider actionDataProvider, ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(actionDataProvider, threadExecutor, postExecutionThread);
        this.actionDataProvider = actionDataProvider;
        // These are assigned after super returns, so the base constructor would still see their
        // earlier values; they hold "like" and "places" only for calls made after construction.
        type = "like";
        entityType = "places";
    }

}
