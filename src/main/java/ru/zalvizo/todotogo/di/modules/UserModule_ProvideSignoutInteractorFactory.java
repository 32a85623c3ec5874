/*
 * Yields a UseCase from UserModule.provideSignoutInteractor, using an AuthService, a thread
 * executor and a post-execution thread. Unlike the other user factories, it depends on an auth
 * service rather than a data provider, and that service comes first in the argument order. Each
 * get() resolves all three providers and calls the module again, with no caching.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.service.AuthService;

public final class UserModule_ProvideSignoutInteractorFactory implements Factory<UseCase> {
  private final UserModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The order here (auth service first, then the executors) must match both create and the call in
   * get().
   */
  public UserModule_ProvideSignoutInteractorFactory(
      UserModule module,
      Provider<AuthService> authServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UseCase get() {
    // The auth service is resolved before the executors. If it throws, the executor providers are
    // not touched.
    UseCase provided =
        module.provideSignoutInteractor(
            authServiceProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Converts a null module result into a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      UserModule module,
      Provider<AuthService> authServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideSignoutInteractorFactory(
        module, authServiceProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
