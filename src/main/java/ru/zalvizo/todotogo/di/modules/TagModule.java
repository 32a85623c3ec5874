/*
 * Binds GetTagDetailsInteractor to GetTagDetailsInteractorImpl. The implementation is built from
 * the thread executor, the post-execution thread and the tag data provider.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.Provides;

import javax.inject.Named;

import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.tag.GetTagDetailsInteractor;
import ru.zalvizo.domain.interactor.tag.GetTagDetailsInteractorImpl;
import ru.zalvizo.todotogo.di.PerActivity;

@dagger.Module
public class TagModule {
    @Named("GetTagDetailsInteractorImpl")
    @Provides
    @PerActivity
    GetTagDetailsInteractor provideGetTagDetailsInteractor(ThreadExecutor threadExecutor,
                                                           PostExecutionThread postExecutionThread,
                                                           TagDataProvider tagDataProvider) {
        return new GetTagDetailsInteractorImpl(threadExecutor, postExecutionThread, tagDataProvider);
    }
}
