/*
 * Produces ArticleDetailsLikeInteractor objects by delegating to
 * ArticleModule.provideArticleDetailsLikeInteractor. Each get() asks the three stored Providers
 * for a value and passes them in the method's parameter order. Nothing is cached here, so every
 * call yields whatever new instance the module builds.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.article.ArticleDetailsLikeInteractor;

public final class ArticleModule_ProvideArticleDetailsLikeInteractorFactory
    implements Factory<ArticleDetailsLikeInteractor> {
  private final ArticleModule module;

  private final Provider<ArticleDataProvider> articleDataProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ArticleModule_ProvideArticleDetailsLikeInteractorFactory(
      ArticleModule module,
      Provider<ArticleDataProvider> articleDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later with a NullPointerException on the first get().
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
  public ArticleDetailsLikeInteractor get() {
    // The Provider get() calls are evaluated left to right, so the data provider is resolved
    // before the two executors.
    ArticleDetailsLikeInteractor provided =
        module.provideArticleDetailsLikeInteractor(
            articleDataProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // A null from the module is turned into an immediate NullPointerException so it never reaches
    // injection sites that expect a value.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor. It applies the same assertions and returns the object
   * typed as the Factory interface.
   */
  public static Factory<ArticleDetailsLikeInteractor>
      create(
          ArticleModule module,
          Provider<ArticleDataProvider> articleDataProvider,
          Provider<ThreadExecutor> threadExecutorProvider,
          Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ArticleModule_ProvideArticleDetailsLikeInteractorFactory(
        module, articleDataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
