/*
 * Creates the article search paging interactor by resolving a locale interactor, the article data
 * provider, a ThreadExecutor and a PostExecutionThread and passing them to
 * SearchModule.provideGetArticlesSearchInteractorImpl. Providers are fixed at construction. Each
 * get() looks up all four in parameter order, calls the module and rejects null. This class does
 * not itself apply the @PerActivity scope declared on the module method, because every get() calls
 * the module again.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.interactor.search.GetEntitiesWithPagingBySearchTermInteractorImpl;

/**
 * Its type parameter is the shared paging type, the same one the event and place variants produce,
 * not the concrete article class.
 */
public final class SearchModule_ProvideGetArticlesSearchInteractorImplFactory
        implements Factory<GetEntitiesWithPagingBySearchTermInteractorImpl> {
    private final SearchModule module;

    /**
     * The field type carries no qualifier, so which locale interactor arrives is decided by
     * whoever constructs this factory.
     */
    private final Provider<BaseLocaleInteractor> getSelectedLocaleInteractorProvider;

    private final Provider<ArticleDataProvider> articleDataProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public SearchModule_ProvideGetArticlesSearchInteractorImplFactory(
            SearchModule module,
            Provider<BaseLocaleInteractor> getSelectedLocaleInteractorProvider,
            Provider<ArticleDataProvider> articleDataProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        assert module != null;
        this.module = module;
        assert getSelectedLocaleInteractorProvider != null;
        this.getSelectedLocaleInteractorProvider = getSelectedLocaleInteractorProvider;
        assert articleDataProvider != null;
        this.articleDataProvider = articleDataProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetEntitiesWithPagingBySearchTermInteractorImpl get() {
        // If any provider throws, the later ones are not consulted and the module method is not
        // called.
        GetEntitiesWithPagingBySearchTermInteractorImpl provided =
                module.provideGetArticlesSearchInteractorImpl(
                        getSelectedLocaleInteractorProvider.get(),
                        articleDataProvider.get(),
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get());
        // Fails fast with a NullPointerException so a null result from the module never reaches
        // the injection site.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static alternative to the constructor with identical argument order. Every parameter has a
     * distinct type, so a misordered call would not compile.
     */
    public static Factory<GetEntitiesWithPagingBySearchTermInteractorImpl>
    create(
            SearchModule module,
            Provider<BaseLocaleInteractor> getSelectedLocaleInteractorProvider,
            Provider<ArticleDataProvider> articleDataProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new SearchModule_ProvideGetArticlesSearchInteractorImplFactory(
                module,
                getSelectedLocaleInteractorProvider,
                articleDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
