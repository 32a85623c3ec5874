/*
 * Supplies the place-details facade to the dependency graph by taking six dependencies from their
 * providers and passing them to PlaceModule.provideGetPlaceDetailsFacade. The module and providers
 * are stored once, through the constructor or the static create method. Each later get() resolves
 * every provider in parameter order, delegates to the module and rejects a null result. No
 * instance is cached, so repeated get() calls run the module method again.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.comment.GetLastComments;
import ru.zalvizo.domain.interactor.event.GetEventsForPlaceDetailsInteractor;
import ru.zalvizo.domain.interactor.place.GetPlaceDetailsFacade;
import ru.zalvizo.domain.interactor.place.GetPlaceDetailsInteractor;

/**
 * Implements Dagger's Factory contract, so callers obtain the facade only through get(). All
 * fields are final and fixed at construction.
 */
public final class PlaceModule_ProvideGetPlaceDetailsFacadeFactory
        implements Factory<GetPlaceDetailsFacade> {
    private final PlaceModule module;

    private final Provider<GetPlaceDetailsInteractor> getPlaceDetailsProvider;

    private final Provider<GetEventsForPlaceDetailsInteractor>
            getEventsForPlaceDetailsProvider;

    private final Provider<GetLastComments> getLastCommentsProvider;

    /**
     * Typed as the plain UseCase interface rather than a concrete interactor, so any UseCase
     * supplied for this slot is passed as the fourth module argument.
     */
    private final Provider<UseCase> getSelectedLocaleProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public PlaceModule_ProvideGetPlaceDetailsFacadeFactory(
            PlaceModule module,
            Provider<GetPlaceDetailsInteractor> getPlaceDetailsProvider,
            Provider<GetEventsForPlaceDetailsInteractor>
                    getEventsForPlaceDetailsProvider,
            Provider<GetLastComments> getLastCommentsProvider,
            Provider<UseCase> getSelectedLocaleProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored silently and fails with a NullPointerException at the first get().
        assert module != null;
        this.module = module;
        assert getPlaceDetailsProvider != null;
        this.getPlaceDetailsProvider = getPlaceDetailsProvider;
        assert getEventsForPlaceDetailsProvider != null;
        this.getEventsForPlaceDetailsProvider = getEventsForPlaceDetailsProvider;
        assert getLastCommentsProvider != null;
        this.getLastCommentsProvider = getLastCommentsProvider;
        assert getSelectedLocaleProvider != null;
        this.getSelectedLocaleProvider = getSelectedLocaleProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetPlaceDetailsFacade get() {
        // Arguments are resolved left to right, so a provider that throws stops the later ones
        // from being called. Whether each value is a fresh object depends on how that provider is
        // scoped.
        GetPlaceDetailsFacade provided =
                module.provideGetPlaceDetailsFacade(
                        getPlaceDetailsProvider.get(),
                        getEventsForPlaceDetailsProvider.get(),
                        getLastCommentsProvider.get(),
                        getSelectedLocaleProvider.get(),
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get());
        // A null from the module becomes an immediate NullPointerException here instead of
        // reaching the injection site.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static alternative to the constructor with the same argument order, returned as the Factory
     * interface so callers depend only on get().
     */
    public static Factory<GetPlaceDetailsFacade> create(
            PlaceModule module,
            Provider<GetPlaceDetailsInteractor> getPlaceDetailsProvider,
            Provider<GetEventsForPlaceDetailsInteractor>
                    getEventsForPlaceDetailsProvider,
            Provider<GetLastComments> getLastCommentsProvider,
            Provider<UseCase> getSelectedLocaleProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new PlaceModule_ProvideGetPlaceDetailsFacadeFactory(
                module,
                getPlaceDetailsProvider,
                getEventsForPlaceDetailsProvider,
                getLastCommentsProvider,
                getSelectedLocaleProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
