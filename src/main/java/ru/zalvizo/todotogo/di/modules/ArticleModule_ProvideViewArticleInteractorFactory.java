/*
 * Produces ViewInteractor objects by calling ArticleModule.provideViewArticleInteractor with one
 * value from each of four stored Providers. The Providers are read afresh on every get() and their
 * values passed in parameter order. The module then builds a new ViewArticleInteractorImpl, and
 * only a null result is rejected here.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.ViewInteractor;

public final class ArticleModule_ProvideViewArticleInteractorFactory
    implements Factory<ViewInteractor> {
  private final ArticleModule module;

  private final Provider<ArticleDataProvider> articleDataProvider;

  /**
   * Supplies the locale data provider, which is the module method's second argument after the
   * article data provider.
   */
  private final Provider<LocaleDataProvider> localeDataProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ArticleModule_ProvideViewArticleInteractorFactory(
      ArticleModule module,
      Provider<ArticleDataProvider> articleDataProvider,
      Provider<LocaleDataProvider> localeDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks take effect only when the JVM runs with assertions enabled. Otherwise a null
    // Provider is stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert articleDataProvider != null;
    this.articleDataProvider = articleDataProvider;
    assert localeDataProvider != null;
    this.localeDataProvider = localeDataProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ViewInteractor get() {
    // Values are resolved left to right in the exact parameter order of
    // provideViewArticleInteractor.
    ViewInteractor provided =
        module.provideViewArticleInteractor(
            articleDataProvider.get(),
            localeDataProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Rejects a null result immediately because the module method is not declared Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static form of the constructor with the same assertions. It returns the instance typed as
   * Factory of ViewInteractor.
   */
  public static Factory<ViewInteractor>
      create(
          ArticleModule module,
          Provider<ArticleDataProvider> articleDataProvider,
          Provider<LocaleDataProvider> localeDataProvider,
          Provider<ThreadExecutor> threadExecutorProvider,
          Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ArticleModule_ProvideViewArticleInteractorFactory(
        module,
        articleDataProvider,
        localeDataProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
