/*
 * Dagger module that wires a tag data provider, a thread executor and a post-execution thread into
 * a GetCategoriesTagInteractor.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.Provides;

import javax.inject.Named;

import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.tag.GetCategoriesTagInteractor;
import ru.zalvizo.todotogo.di.PerActivity;

@dagger.Module
public class OnboardingModule {

    @Provides
    @PerActivity
    @Named("GetCategoriesTagInteractor")
    UseCase provideGetCategoriesTagInteractor(TagDataProvider tagDataProvider,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        return new GetCategoriesTagInteractor(tagDataProvider, threadExecutor, postExecutionThread);
    }
}
