/*
 * Wraps UserModule.provideGetUserLikedInteractor as a Dagger Factory. The constructor stores the
 * module, three BaseActionsInteractor providers for events, places and articles, and the two
 * executor providers. Each get() pulls one value from all five and hands them to the module method
 * in that order. The three interactor providers share one type, so only their constructor position
 * decides which goes where.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.action.BaseActionsInteractor;
import ru.zalvizo.domain.interactor.action.GetUserLikedInteractor;

public final class UserModule_ProvideGetUserLikedInteractorFactory implements Factory<GetUserLikedInteractor> {
  private final UserModule module;
  private final Provider<BaseActionsInteractor> getUserLikedEventInteractorProvider;
  private final Provider<BaseActionsInteractor> getUserLikedPlaceInteractorProvider;
  private final Provider<BaseActionsInteractor> getUserLikedArticleInteractorProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * The asserts run only with assertions enabled. Without them, a null provider is stored and
   * fails at the first get().
   */
  public UserModule_ProvideGetUserLikedInteractorFactory(UserModule module, Provider<BaseActionsInteractor> getUserLikedEventInteractorProvider, Provider<BaseActionsInteractor> getUserLikedPlaceInteractorProvider, Provider<BaseActionsInteractor> getUserLikedArticleInteractorProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider){
    assert module != null;
    this.module = module;
    assert getUserLikedEventInteractorProvider != null;
    this.getUserLikedEventInteractorProvider = getUserLikedEventInteractorProvider;
    assert getUserLikedPlaceInteractorProvider != null;
    this.getUserLikedPlaceInteractorProvider = getUserLikedPlaceInteractorProvider;
    assert getUserLikedArticleInteractorProvider != null;
    this.getUserLikedArticleInteractorProvider = getUserLikedArticleInteractorProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }
  
  @Override 
  public GetUserLikedInteractor get(){
    // Each call also calls get() on the three inner providers. Their own scoping decides whether
    // the aggregate shares instances with other injection sites, since this class caches nothing.
    GetUserLikedInteractor provided = module.provideGetUserLikedInteractor(getUserLikedEventInteractorProvider.get(), getUserLikedPlaceInteractorProvider.get(), getUserLikedArticleInteractorProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The module method is not @Nullable, so a null from it is reported here rather than handed to
    // callers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut for the constructor, taking the same arguments in the same order.
   */
  public static Factory<GetUserLikedInteractor> create(UserModule module, Provider<BaseActionsInteractor> getUserLikedEventInteractorProvider, Provider<BaseActionsInteractor> getUserLikedPlaceInteractorProvider, Provider<BaseActionsInteractor> getUserLikedArticleInteractorProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider){
    return new UserModule_ProvideGetUserLikedInteractorFactory(module, getUserLikedEventInteractorProvider, getUserLikedPlaceInteractorProvider, getUserLikedArticleInteractorProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
