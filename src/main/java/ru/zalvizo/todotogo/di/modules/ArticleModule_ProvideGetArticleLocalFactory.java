/*
 * Supplies a GetArticleDetailsInteractor through the module's provideGetArticleLocal, passing a
 * ThreadExecutor, a PostExecutionThread and an ArticleDataProvider fetched from their providers on
 * every get call. It matches the details factory in this package in fields, constructor and return
 * type, and differs only in which module method it calls.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.article.GetArticleDetailsInteractor;

public final class ArticleModule_ProvideGetArticleLocalFactory
    implements Factory<GetArticleDetailsInteractor> {
  private final ArticleModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * A Provider despite the field name; each get call asks it for the ArticleDataProvider.
   */
  private final Provider<ArticleDataProvider> articleDataProvider;

  public ArticleModule_ProvideGetArticleLocalFactory(
      ArticleModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleDataProvider> articleDataProvider) {
    // The asserts run only with assertions enabled; otherwise a null is caught at the first get.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert articleDataProvider != null;
    this.articleDataProvider = articleDataProvider;
  }

  @Override
  public GetArticleDetailsInteractor get() {
    GetArticleDetailsInteractor provided =
        module.provideGetArticleLocal(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            articleDataProvider.get());
    // A null from provideGetArticleLocal is reported as a NullPointerException so no null
    // interactor is injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetArticleDetailsInteractor> create(
      ArticleModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleDataProvider> articleDataProvider) {
    return new ArticleModule_ProvideGetArticleLocalFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, articleDataProvider);
  }
}
