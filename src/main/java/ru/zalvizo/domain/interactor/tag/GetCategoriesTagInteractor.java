/*
 * Provides category tags by emitting what the local store holds, while a remote fetch runs
 * alongside it only for its side effects.
 */
package ru.zalvizo.domain.interactor.tag;

import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

import rx.Observable;

public class GetCategoriesTagInteractor extends UseCase {

    private final TagDataProvider tagDataProvider;

    public GetCategoriesTagInteractor(
            TagDataProvider tagDataProvider,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.tagDataProvider = tagDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {

        Observable getLocalTagsObservable = tagDataProvider.getCategoriesLocal();
        Observable updateTagsObservable = tagDataProvider.getCategoriesRemote();

        // ignoreElements drops the remote items, so subscribers see only local lists; merge still
        // subscribes to both at once, and an error from the remote fetch ends the merged stream.
        return Observable.merge(getLocalTagsObservable, updateTagsObservable.ignoreElements());

    }

}
