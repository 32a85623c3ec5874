/*
 * Builds the pick-list observable from PickDataProvider, using the parameters set on the base
 * class. Without a tag, it returns the provider's local picks directly. With a tag, it subscribes
 * to the local tagged picks and also to a remote fetch whose items are discarded, so only the
 * remote fetch's completion or error reaches the result. Errors on the tagged path become an empty
 * list or the first local item.
 */
package ru.zalvizo.domain.interactor.pick;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import ru.zalvizo.domain.dataprovider.PickDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.Pick;
import ru.zalvizo.domain.model.PickItem;

import rx.Observable;

public class GetPickListInteractorImpl extends GetPickListInteractor {

    private final PickDataProvider pickDataProvider;

    public GetPickListInteractorImpl(PickDataProvider pickDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.pickDataProvider = pickDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {

        Observable result;

        // tagId stays -1 unless setTagId was called, so -1 selects the untagged local query.
        if (tagId == -1) {
            result = pickDataProvider.getLocalPicks(localeId, entityType);
        } else {
            final Observable<List<PickItem>> local = pickDataProvider.getLocalPicks(localeId, entityType, tagId);
            Observable<List<Pick>> remote = pickDataProvider.getRemotePicks(localeId, tagId);
            // ignoreElements drops the remote lists, so subscribers only ever see local emissions;
            // the merge completes only after both sources finish, and a remote failure surfaces as
            // an error of the merge.
            result = local.mergeWith((Observable) remote.ignoreElements())
                    .onErrorResumeNext(throwable -> {
                        Observable onErrorObservable;
                        // A NoSuchElementException, as first() raises on an empty source, is
                        // replaced by one empty list; any other error resubscribes to local and
                        // emits just its first item.
                        if (throwable instanceof NoSuchElementException) {
                            onErrorObservable = Observable.just(new ArrayList<>());
                        } else {
                            onErrorObservable = local.first();
                        }
                        return onErrorObservable;
                    });
        }
        return result;

    }
}
