/*
 * Provides the event search paging interactor by fetching a locale interactor, the event data
 * provider, a ThreadExecutor and a PostExecutionThread, then calling
 * SearchModule.provideGetEventsSearchInteractorImpl with them. All providers are stored at
 * construction. get() resolves the four in order, invokes the module and refuses null. It keeps no
 * instance between calls, so each get() goes through the module anew.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.interactor.search.GetEntitiesWithPagingBySearchTermInteractorImpl;

/**
 * Shares its produced type with the place and article factories. The name qualifier that separates
 * the three sits on the module method, not in this class.
 */
public final class SearchModule_ProvideGetEventsSearchInteractorImplFactory
        implements Factory<GetEntitiesWithPagingBySearchTermInteractorImpl> {
    private final SearchModule module;

    /**
     * The field type carries no qualifier, so the locale interactor used depends entirely on the
     * provider handed in at construction.
     */
    private final Provider<BaseLocaleInteractor> getSelectedLocaleInteractorProvider;

    private final Provider<EventDataProvider> eventDataProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public SearchModule_ProvideGetEventsSearchInteractorImplFactory(
            SearchModule module,
            Provider<BaseLocaleInteractor> getSelectedLocaleInteractorProvider,
            Provider<EventDataProvider> eventDataProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        assert module != null;
        this.module = module;
        assert getSelectedLocaleInteractorProvider != null;
        this.getSelectedLocaleInteractorProvider = getSelectedLocaleInteractorProvider;
        assert eventDataProvider != null;
        this.eventDataProvider = eventDataProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetEntitiesWithPagingBySearchTermInteractorImpl get() {
        // Each call resolves all four providers again. Whether the returned objects are shared
        // depends on how those providers are scoped.
        GetEntitiesWithPagingBySearchTermInteractorImpl provided =
                module.provideGetEventsSearchInteractorImpl(
                        getSelectedLocaleInteractorProvider.get(),
                        eventDataProvider.get(),
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get());
        // Keeps the non-null promise of the provider method by failing fast with a
        // NullPointerException.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static factory method mirroring the constructor, returned as Factory so callers see only
     * get().
     */
    public static Factory<GetEntitiesWithPagingBySearchTermInteractorImpl>
    create(
            SearchModule module,
            Provider<BaseLocaleInteractor> getSelectedLocaleInteractorProvider,
            Provider<EventDataProvider> eventDataProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new SearchModule_ProvideGetEventsSearchInteractorImplFactory(
                module,
                getSelectedLocaleInteractorProvider,
                eventDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
