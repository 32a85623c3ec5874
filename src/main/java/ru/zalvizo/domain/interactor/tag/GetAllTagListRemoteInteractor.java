/*
 * Exposes the remote tag list as a use case: building its observable just returns the data
 * provider's remote tag stream, and the two scheduling threads go to the UseCase base.
 */
package ru.zalvizo.domain.interactor.tag;

import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

import rx.Observable;

public class GetAllTagListRemoteInteractor extends UseCase {

    private final TagDataProvider tagDataProvider;

    public GetAllTagListRemoteInteractor(
            TagDataProvider tagDataProvider,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.tagDataProvider = tagDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        return tagDataProvider.getTagsRemote();
    }
}
