/*
 * Paged form of the action query: emits the stored local actions once, then for each offset from
 * the inherited offsetObservable fetches LIMIT actions remotely, reads those ids back from local
 * storage and emits them as one wrapper. Unlike the parent, no total is set and nothing is removed
 * locally. The remote part starts with an empty wrapper, and any error ends it with a single
 * wrapper around an empty list.
 */
package ru.zalvizo.domain.interactor.action;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.dataprovider.ActionDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.Action;
import ru.zalvizo.domain.wrapper.ActionListWrapper;

import rx.Observable;

public abstract class BaseActionsPagingInteractor extends BaseActionsInteractor {

    protected final int LIMIT = 10;

    protected final ActionDataProvider actionDataProvider;

    protected BaseActionsPagingInteractor(ActionDataProvider actionDataProvider,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        super(actionDataProvider, threadExecutor, postExecutionThread);
        this.actionDataProvider = actionDataProvider;
    }

    @SuppressWarnings("all")
    @Override
    public Observable buildUseCaseObservable() {
        // startWith places an empty ActionListWrapper right after the local list, ahead of the
        // first remote page.
        return actionDataProvider.getActionsLocal(type, entityType, userId)
                .first()
                .map(o -> new ActionListWrapper((List) o))
                .concatWith(offsetObservable.flatMap(offset -> actionDataProvider
                                .getActionsRemote((Integer) offset, LIMIT, type, entityType, userId)
                                .map(o -> {
                                    // Ids of the page's actions with null entries skipped, e.g.
                                    // [A(id 4), null] gives [4].
                                    List<Integer> ids = new ArrayList<>();
                                    List<Action> actions = (List<Action>) o;
                                    for (Action action : actions) {
                                        if (action != null)
                                            ids.add(action.getId());
                                    }
                                    // An empty id list is dropped by the filter, so first() sees
                                    // no item and errors; onErrorResumeNext then replaces the rest
                                    // of the paging stream with one empty wrapper, so paging stops
                                    // after an empty page.
                                    return ids;
                                })
                                .filter(ids -> ((List) ids).size() > 0)
                                .flatMap(o -> actionDataProvider.getActionsByIdsLocal((List) o))
                                .map(o -> new ActionListWrapper((List) o))
                                .first()
                ).onErrorResumeNext(throwable -> Observable.just(new ActionListWrapper(new ArrayList())))
                        .startWith(new ActionListWrapper())
                );
    }
}
