/*
 * Binds the locale interactors, each constructed from the same three inputs: a locale data
 * provider, a thread executor and a post-execution thread. Two UseCase bindings and one
 * BaseLocaleInteractor binding carry @Named qualifiers, so an injection point must use the
 * matching name to receive them. The setter binding is unqualified and exposes an implementation
 * class through its interface. No method carries a scope annotation, and each one calls new, so
 * every injection gets a fresh object.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.Provides;

import javax.inject.Named;

import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.interactor.locale.GetLocaleListInteractor;
import ru.zalvizo.domain.interactor.locale.GetSelectedLocaleInteractor;
import ru.zalvizo.domain.interactor.locale.SetSelectedLocaleInteractor;
import ru.zalvizo.domain.interactor.locale.SetSelectedLocaleInteractorImpl;

@dagger.Module
public class LocaleModule {

    /**
     * Returns a GetSelectedLocaleInteractor typed as BaseLocaleInteractor. Only injection points
     * qualified with "BaseLocaleInteractor" receive it.
     */
    @Provides
    @Named("BaseLocaleInteractor")
    BaseLocaleInteractor provideBaseLocaleInteractor(LocaleDataProvider localeDataProvider,
                                                     ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread) {
        return new GetSelectedLocaleInteractor(localeDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Bound as UseCase under the name "GetLocaleListInteractor". Without the qualifier it would
     * clash with the other UseCase binding below.
     */
    @Provides
    @Named("GetLocaleListInteractor")
    UseCase provideGetLocaleListInteractor(LocaleDataProvider localeDataProvider,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        return new GetLocaleListInteractor(localeDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Builds the same class as provideBaseLocaleInteractor, but exposes it as a UseCase under a
     * different name. The two bindings therefore yield separate instances.
     */
    @Provides
    @Named("GetSelectedLocaleInteractor")
    UseCase provideGetSelectedLocaleInteractor(LocaleDataProvider localeDataProvider,
                                               ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        return new GetSelectedLocaleInteractor(localeDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Unqualified binding: any SetSelectedLocaleInteractor injection point receives a new
     * SetSelectedLocaleInteractorImpl.
     */
    @Provides
    SetSelectedLocaleInteractor provideSetSelectedLocaleInteractor(LocaleDataProvider localeDataProvider,
                                                                   ThreadExecutor threadExecutor,
                                                                   PostExecutionThread postExecutionThread) {
        return new SetSelectedLocaleInteractorImpl(localeDataProvider, threadExecutor, postExecutionThread);
    }
}
