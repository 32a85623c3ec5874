/*
 * Loads a user's actions of one type on one entity type as ActionListWrapper values: first the
 * locally stored list, then a remote refresh. The remote step collects action ids, removes local
 * actions outside those ids, reads the kept ones back from local storage and wraps them with the
 * server total. Subclasses set type and entityType, and callers set userId before the stream is
 * built.
 */
package ru.zalvizo.domain.interactor.action;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.dataprovider.ActionDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.OffsetLimitInteractor;
import ru.zalvizo.domain.model.Action;
import ru.zalvizo.domain.model.ActionResponse;
import ru.zalvizo.domain.wrapper.ActionListWrapper;

import rx.Observable;

public abstract class BaseActionsInteractor extends OffsetLimitInteractor {

    protected final int LIMIT = 10;

    protected final ActionDataProvider actionDataProvider;

    /**
     * Server total from the latest remote response, written in one map step and read in a later
     * one; a null response leaves the previous value.
     */
    private int total;

    protected int userId;
    protected int entityId;
    protected String entityType;
    protected String type;

    protected BaseActionsInteractor(ActionDataProvider actionDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.actionDataProvider = actionDataProvider;
    }

    public BaseActionsInteractor setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public BaseActionsInteractor setEntityId(int entityId) {
        this.entityId = entityId;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Observable buildUseCaseObservable() {
        // The local list goes out first with its size as total; concatWith subscribes to the
        // remote chain only after the local part completes, which first() ensures after one item.
        return actionDataProvider.getActionsLocal(type, entityType, userId)
                .map(o -> toActionListWrapper((List) o))
                .first()
                .concatWith(actionDataProvider.getResponseRemoteInternal(type, entityType, userId)
                        .map(o -> {
                            ActionResponse actionResponse = (ActionResponse) o;
                            List<Integer> ids = new ArrayList<>();
                            // A null response yields an empty id list and leaves total unchanged.
                            if (actionResponse != null) {
                                List<Action> actions = actionResponse.getActions();
                                for (Action action : actions) {
                                    // Null entries are skipped, e.g. actions [A(id 3), null, B(id
                                    // 7)] give ids [3, 7].
                                    if (action != null)
                                        ids.add(action.getId());
                                }
                                total = actionResponse.getTotal();
                            }
                            return ids;
                        })
                        .doOnNext(o -> actionDataProvider.removeActionExcludingIdsLocal((List) o, type, entityType, userId))
                        .flatMap(o -> actionDataProvider.getActionsByIdsLocal((List) o))
                        .map(o -> {
                            // Total here is the server count, not the list size, e.g. 10 local
                            // actions with a server total of 42 give a wrapper with total 42.
                            List actions = (List) o;
                            ActionListWrapper actionListWrapper = new ActionListWrapper(actions);
                            actionListWrapper.setTotal(total);
                            return actionListWrapper;
                        }));
    }

    /**
     * Uses the list size as total, e.g. 5 stored actions give total 5.
     */
    private static ActionListWrapper toActionListWrapper(List actions) {
        ActionListWrapper actionListWrapper = new ActionListWrapper(actions);
        actionListWrapper.setTotal(actions.size());
        return actionListWrapper;
    }

}
