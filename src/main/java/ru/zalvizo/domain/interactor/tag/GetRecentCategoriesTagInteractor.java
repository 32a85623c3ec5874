/*
 * Serves recently used category tags straight from the local store through the data provider, with
 * no remote source involved. Unlike the other tag use cases here, the constructor takes the data
 * provider as its last argument.
 */
package ru.zalvizo.domain.interactor.tag;

import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

import rx.Observable;

public class GetRecentCategoriesTagInteractor extends UseCase {

    private final TagDataProvider tagDataProvider;

    public GetRecentCategoriesTagInteractor(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            TagDataProvider tagDataProvider
    ) {
        super(threadExecutor, postExecutionThread);
        this.tagDataProvider = tagDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        return tagDataProvider.getRecentTagsLocal();
    }
}
