/*
 * Starts a remote fetch of all picks for the set locale and reports only whether the fetch
 * finished.
 */
package ru.zalvizo.domain.interactor.pick;

import ru.zalvizo.domain.dataprovider.PickDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

import rx.Observable;

public class GetAllPickListRemoteImpl extends GetAllPickListRemote {

    public GetAllPickListRemoteImpl(PickDataProvider pickDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(pickDataProvider, threadExecutor, postExecutionThread);
    }

    @Override
    public Observable buildUseCaseObservable() {
        // ignoreElements drops every fetched item, so subscribers see only completion or an error.
        return pickDataProvider.getRemotePicks(localeId).ignoreElements();
    }
}
