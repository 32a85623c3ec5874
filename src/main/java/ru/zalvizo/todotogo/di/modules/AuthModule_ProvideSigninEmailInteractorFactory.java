/*
 * Produces SigninEmailInteractor objects by calling AuthModule.provideSigninEmailInteractor. On
 * every get(), it pulls one value from each of four stored Providers and passes them in parameter
 * order. The module constructs a fresh interactor each time, and this class rejects only a null
 * result, keeping nothing between calls.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.auth.SigninEmailInteractor;
import ru.zalvizo.domain.service.AuthService;

public final class AuthModule_ProvideSigninEmailInteractorFactory
    implements Factory<SigninEmailInteractor> {
  private final AuthModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AuthModule_ProvideSigninEmailInteractorFactory(
      AuthModule module,
      Provider<AuthService> authServiceProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts are evaluated only with assertions enabled. Otherwise a null Provider is
    // accepted and causes a NullPointerException when get() first calls it.
    assert module != null;
    this.module = module;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert userDataProvider != null;
    this.userDataProvider = userDataProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SigninEmailInteractor get() {
    // Resolution order is auth service, user data provider, thread executor, then post-execution
    // thread, exactly matching the module method's signature.
    SigninEmailInteractor provided =
        module.provideSigninEmailInteractor(
            authServiceProvider.get(),
            userDataProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // A null from the module becomes an immediate NullPointerException, since the provider method
    // is not marked Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor, with the same assertions. It returns the instance typed
   * as Factory of SigninEmailInteractor.
   */
  public static Factory<SigninEmailInteractor>
      create(
          AuthModule module,
          Provider<AuthService> authServiceProvider,
          Provider<UserDataProvider> userDataProvider,
          Provider<ThreadExecutor> threadExecutorProvider,
          Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AuthModule_ProvideSigninEmailInteractorFactory(
        module,
        authServiceProvider,
        userDataProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
