/*
 * Supplies the "getFeaturedArticleListInteractor" binding as an OffsetLimitInteractor. It keeps
 * the module together with providers for ArticleDataProvider, ThreadExecutor and
 * PostExecutionThread. On each get() it resolves those three providers and forwards them to
 * provideGetFeaturedArticleListInteractor. A null return is turned into a NullPointerException.
 * There is no caching here, so every get() constructs a new GetFeaturedArticleListInteractor.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.OffsetLimitInteractor;

/**
 * Factory over the OffsetLimitInteractor type returned by the module method, not the concrete
 * article class.
 */
public final class DiscoverModule_ProvideGetFeaturedArticleListInteractorFactory implements Factory<OffsetLimitInteractor> {
  private final DiscoverModule module;
  private final Provider<ArticleDataProvider> articleDataProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DiscoverModule_ProvideGetFeaturedArticleListInteractorFactory(
      DiscoverModule module,
      Provider<ArticleDataProvider> articleDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assertion-only null checks: active only under -ea, otherwise a null argument fails later
    // inside get().
    assert module != null;
    this.module = module;
    assert articleDataProvider != null;
    this.articleDataProvider = articleDataProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public OffsetLimitInteractor get() {
    // One line does the whole job: resolve each provider, then hand the values to the module in
    // its parameter order.
    OffsetLimitInteractor provided = module.provideGetFeaturedArticleListInteractor(articleDataProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Guards the non-@Nullable contract of the @Provides method.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static helper that just wraps the constructor and widens the result to
   * Factory<OffsetLimitInteractor>.
   */
  public static Factory<OffsetLimitInteractor> create(
      DiscoverModule module,
      Provider<ArticleDataProvider> articleDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DiscoverModule_ProvideGetFeaturedArticleListInteractorFactory(module, articleDataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
