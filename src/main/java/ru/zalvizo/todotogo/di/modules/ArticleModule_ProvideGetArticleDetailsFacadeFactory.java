/*
 * Produces GetArticleDetailsFacade objects through ArticleModule.provideGetArticleDetailsFacade.
 * The four stored Providers are each queried on every get(), and their values are passed in
 * parameter order. The details interactor and comments source the facade receives are therefore
 * whatever those Providers return at that moment. This class keeps no instance between calls.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.article.GetArticleDetailsFacade;
import ru.zalvizo.domain.interactor.article.GetArticleDetailsInteractor;
import ru.zalvizo.domain.interactor.comment.GetLastComments;

public final class ArticleModule_ProvideGetArticleDetailsFacadeFactory
    implements Factory<GetArticleDetailsFacade> {
  private final ArticleModule module;

  /**
   * Feeds the facade's details interactor. In the module, that parameter is qualified with the
   * GetArticleDetailsInteractorImpl name, so it refers to the id-bound interactor rather than the
   * local one.
   */
  private final Provider<GetArticleDetailsInteractor> getArticleDetailsInteractorProvider;

  /**
   * Supplies the recent-comments source; the module's parameter carries the
   * GetLastCommentsImplInteractor qualifier.
   */
  private final Provider<GetLastComments> getLastCommentsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ArticleModule_ProvideGetArticleDetailsFacadeFactory(
      ArticleModule module,
      Provider<GetArticleDetailsInteractor> getArticleDetailsInteractorProvider,
      Provider<GetLastComments> getLastCommentsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Null checks that apply only with assertions enabled. Without them, a null Provider is stored
    // silently and causes a NullPointerException when get() dereferences it.
    assert module != null;
    this.module = module;
    assert getArticleDetailsInteractorProvider != null;
    this.getArticleDetailsInteractorProvider = getArticleDetailsInteractorProvider;
    assert getLastCommentsProvider != null;
    this.getLastCommentsProvider = getLastCommentsProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetArticleDetailsFacade get() {
    // Arguments are resolved left to right: details interactor, comments source, then the executor
    // pair, matching the module method's parameters exactly.
    GetArticleDetailsFacade provided =
        module.provideGetArticleDetailsFacade(
            getArticleDetailsInteractorProvider.get(),
            getLastCommentsProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Rejects a null result straight away because the module method is not marked Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static constructor wrapper with identical checks. It exposes the instance only as a Factory of
   * the facade type.
   */
  public static Factory<GetArticleDetailsFacade>
      create(
          ArticleModule module,
          Provider<GetArticleDetailsInteractor> getArticleDetailsInteractorProvider,
          Provider<GetLastComments> getLastCommentsProvider,
          Provider<ThreadExecutor> threadExecutorProvider,
          Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ArticleModule_ProvideGetArticleDetailsFacadeFactory(
        module,
        getArticleDetailsInteractorProvider,
        getLastCommentsProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
