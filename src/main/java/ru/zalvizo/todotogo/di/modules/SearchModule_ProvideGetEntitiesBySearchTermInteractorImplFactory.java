/*
 * Supplies the combined search interactor by forwarding six resolved values to
 * SearchModule.provideGetEntitiesBySearchTermInteractorImpl: the locale interactor, the place,
 * event and article data providers, a ThreadExecutor and a PostExecutionThread. The module and
 * providers are captured once. Each get() resolves them left to right, calls the module and checks
 * for null. No result is stored, so this class does not apply the @PerActivity scope of the module
 * method: each get() builds through the module again.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.SearchInteractor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;

/**
 * Exposed as the SearchInteractor interface rather than the paging type its three sibling search
 * factories produce.
 */
public final class SearchModule_ProvideGetEntitiesBySearchTermInteractorImplFactory
        implements Factory<SearchInteractor> {
    private final SearchModule module;

    private final Provider<BaseLocaleInteractor> getSelectedLocaleInteractorProvider;

    private final Provider<PlaceDataProvider> placeDataProvider;

    private final Provider<EventDataProvider> eventDataProvider;

    private final Provider<ArticleDataProvider> articleDataProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public SearchModule_ProvideGetEntitiesBySearchTermInteractorImplFactory(
            SearchModule module,
            Provider<BaseLocaleInteractor> getSelectedLocaleInteractorProvider,
            Provider<PlaceDataProvider> placeDataProvider,
            Provider<EventDataProvider> eventDataProvider,
            Provider<ArticleDataProvider> articleDataProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // With JVM assertions disabled these checks vanish, and a null provider only fails when
        // get() dereferences it.
        assert module != null;
        this.module = module;
        assert getSelectedLocaleInteractorProvider != null;
        this.getSelectedLocaleInteractorProvider = getSelectedLocaleInteractorProvider;
        assert placeDataProvider != null;
        this.placeDataProvider = placeDataProvider;
        assert eventDataProvider != null;
        this.eventDataProvider = eventDataProvider;
        assert articleDataProvider != null;
        this.articleDataProvider = articleDataProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public SearchInteractor get() {
        // Order matters only on failure: the first provider to throw prevents all later lookups
        // and the module call.
        SearchInteractor provided =
                module.provideGetEntitiesBySearchTermInteractorImpl(
                        getSelectedLocaleInteractorProvider.get(),
                        placeDataProvider.get(),
                        eventDataProvider.get(),
                        articleDataProvider.get(),
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get());
        // Turns a null module result into an immediate NullPointerException so the injection site
        // never receives null.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Takes seven parameters in the constructor's order. Each has a distinct type, so a misordered
     * call would not compile.
     */
    public static Factory<SearchInteractor> create(
            SearchModule module,
            Provider<BaseLocaleInteractor> getSelectedLocaleInteractorProvider,
            Provider<PlaceDataProvider> placeDataProvider,
            Provider<EventDataProvider> eventDataProvider,
            Provider<ArticleDataProvider> articleDataProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new SearchModule_ProvideGetEntitiesBySearchTermInteractorImplFactory(
                module,
                getSelectedLocaleInteractorProvider,
                placeDataProvider,
                eventDataProvider,
                articleDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
