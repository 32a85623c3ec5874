/*
 * Produces GetByTagIdInteractor objects by calling
 * ArticleModule.provideGetTagDetailsArticleListInteractorImpl. On each get(), the four stored
 * Providers are queried in parameter order and their values are handed to the module. The module
 * returns a new GetTagDetailsArticleListInteractorImpl per call. This class adds no caching, only
 * a null check on the result.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.interactor.tag.GetByTagIdInteractor;

public final class ArticleModule_ProvideGetTagDetailsArticleListInteractorImplFactory
    implements Factory<GetByTagIdInteractor> {
  private final ArticleModule module;

  private final Provider<ArticleDataProvider> articleDataProvider;

  /**
   * Delivers the locale interactor that becomes the module method's second argument. In the
   * module, this parameter is qualified with the BaseLocaleInteractor name.
   */
  private final Provider<BaseLocaleInteractor> getSelectedLocaleInteractorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ArticleModule_ProvideGetTagDetailsArticleListInteractorImplFactory(
      ArticleModule module,
      Provider<ArticleDataProvider> articleDataProvider,
      Provider<BaseLocaleInteractor> getSelectedLocaleInteractorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only under enabled assertions. Otherwise a null Provider passes unnoticed
    // until get() calls it.
    assert module != null;
    this.module = module;
    assert articleDataProvider != null;
    this.articleDataProvider = articleDataProvider;
    assert getSelectedLocaleInteractorProvider != null;
    this.getSelectedLocaleInteractorProvider = getSelectedLocaleInteractorProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetByTagIdInteractor get() {
    // Order matters only in that it must match the module signature: data provider, locale
    // interactor, thread executor, post-execution thread.
    GetByTagIdInteractor provided =
        module.provideGetTagDetailsArticleListInteractorImpl(
            articleDataProvider.get(),
            getSelectedLocaleInteractorProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Turns a null from the module into a NullPointerException at creation time instead of at
    // first use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static alternative to the constructor; it performs the same assertions and returns the Factory
   * interface type.
   */
  public static Factory<GetByTagIdInteractor>
      create(
          ArticleModule module,
          Provider<ArticleDataProvider> articleDataProvider,
          Provider<BaseLocaleInteractor> getSelectedLocaleInteractorProvider,
          Provider<ThreadExecutor> threadExecutorProvider,
          Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ArticleModule_ProvideGetTagDetailsArticleListInteractorImplFactory(
        module,
        articleDataProvider,
        getSelectedLocaleInteractorProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
