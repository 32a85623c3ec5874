/*
 * Builds the like interactor for place details by taking a PlaceDataProvider, a ThreadExecutor and
 * a PostExecutionThread from their providers and passing them to
 * PlaceModule.providePlaceDetailsLikeInteractor. Providers are captured once at construction. Each
 * get() resolves all three, calls the module and refuses a null result, caching nothing between
 * calls.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.place.PlaceDetailsLikeInteractor;

public final class PlaceModule_ProvidePlaceDetailsLikeInteractorFactory
        implements Factory<PlaceDetailsLikeInteractor> {
    private final PlaceModule module;

    private final Provider<PlaceDataProvider> placeDataProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public PlaceModule_ProvidePlaceDetailsLikeInteractorFactory(
            PlaceModule module,
            Provider<PlaceDataProvider> placeDataProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // Asserts take effect only with JVM assertions enabled. Without them a null provider is
        // kept and surfaces as a NullPointerException on get().
        assert module != null;
        this.module = module;
        assert placeDataProvider != null;
        this.placeDataProvider = placeDataProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public PlaceDetailsLikeInteractor get() {
        // Arguments are evaluated in order, data provider first, so the module method runs only if
        // all three providers return without throwing.
        PlaceDetailsLikeInteractor provided =
                module.providePlaceDetailsLikeInteractor(
                        placeDataProvider.get(),
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get());
        // Enforces the non-null contract of the provider method before the result reaches any
        // injection site.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static entry point equivalent to the constructor, returned as the Factory interface so
     * callers depend only on get().
     */
    public static Factory<PlaceDetailsLikeInteractor> create(
            PlaceModule module,
            Provider<PlaceDataProvider> placeDataProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new PlaceModule_ProvidePlaceDetailsLikeInteractorFactory(
                module,
                placeDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
