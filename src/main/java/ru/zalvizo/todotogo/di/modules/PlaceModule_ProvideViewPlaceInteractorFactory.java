/*
 * Produces the place ViewInteractor by combining the place and locale data providers with the
 * ThreadExecutor and PostExecutionThread through PlaceModule.provideViewPlaceInteractor. The
 * module and the four providers are stored at construction, either directly or via create. Every
 * get() resolves them in parameter order, invokes the module anew and turns a null return into a
 * NullPointerException.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.ViewInteractor;

/**
 * Bound to the general ViewInteractor type, so the injected object is whatever implementation the
 * module method returns.
 */
public final class PlaceModule_ProvideViewPlaceInteractorFactory
        implements Factory<ViewInteractor> {
    private final PlaceModule module;

    private final Provider<PlaceDataProvider> placeDataProvider;

    private final Provider<LocaleDataProvider> localeDataProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public PlaceModule_ProvideViewPlaceInteractorFactory(
            PlaceModule module,
            Provider<PlaceDataProvider> placeDataProvider,
            Provider<LocaleDataProvider> localeDataProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // These null checks depend on JVM assertions being enabled. Otherwise nulls pass through
        // and fail later inside get().
        assert module != null;
        this.module = module;
        assert placeDataProvider != null;
        this.placeDataProvider = placeDataProvider;
        assert localeDataProvider != null;
        this.localeDataProvider = localeDataProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public ViewInteractor get() {
        // No instance is cached in this factory: two get() calls mean two module calls and two
        // rounds of provider lookups.
        ViewInteractor provided =
                module.provideViewPlaceInteractor(
                        placeDataProvider.get(),
                        localeDataProvider.get(),
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get());
        // Guards the non-null contract of the provider method so a null never reaches the object
        // being injected.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Mirrors the constructor's parameter order exactly and hides the concrete class behind the
     * Factory interface.
     */
    public static Factory<ViewInteractor> create(
            PlaceModule module,
            Provider<PlaceDataProvider> placeDataProvider,
            Provider<LocaleDataProvider> localeDataProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new PlaceModule_ProvideViewPlaceInteractorFactory(
                module,
                placeDataProvider,
                localeDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
