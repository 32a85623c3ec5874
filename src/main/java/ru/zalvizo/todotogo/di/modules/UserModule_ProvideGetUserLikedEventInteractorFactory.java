/*
 * Wraps UserModule.provideGetUserLikedEventInteractor as a Dagger Factory. The constructor stores
 * the module with its action data, thread executor and post-execution thread providers. Every
 * get() takes one value from each and hands them to the module method. The result is not cached in
 * this class, so repeated calls run the method again, and a null result raises a
 * NullPointerException.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.ActionDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.action.BaseActionsInteractor;

public final class UserModule_ProvideGetUserLikedEventInteractorFactory implements Factory<BaseActionsInteractor> {
  private final UserModule module;
  private final Provider<ActionDataProvider> actionDataProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * The asserts guard against null only when the JVM runs with assertions on. Without them, a null
   * provider is caught only when get() dereferences it.
   */
  public UserModule_ProvideGetUserLikedEventInteractorFactory(UserModule module, Provider<ActionDataProvider> actionDataProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider){
    assert module != null;
    this.module = module;
    assert actionDataProvider != null;
    this.actionDataProvider = actionDataProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }
  
  @Override 
  public BaseActionsInteractor get(){
    BaseActionsInteractor provided = module.provideGetUserLikedEventInteractor(actionDataProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null return breaks the contract of a module method that is not @Nullable, so it fails here
    // instead of at the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseActionsInteractor> create(UserModule module, Provider<ActionDataProvider> actionDataProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider){
    return new UserModule_ProvideGetUserLikedEventInteractorFactory(module, actionDataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
