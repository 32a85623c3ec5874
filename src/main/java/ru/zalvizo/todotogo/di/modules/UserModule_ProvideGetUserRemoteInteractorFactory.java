/*
 * Builds a GetUserRemoteInteractor through UserModule.provideGetUserRemoteInteractor from a thread
 * executor, a post-execution thread and a user data provider. Only references are stored at
 * construction, and the providers are resolved inside get(). The factory holds no result between
 * calls, so each get() yields whatever one more call to the module method returns.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.user.GetUserRemoteInteractor;

public final class UserModule_ProvideGetUserRemoteInteractorFactory
    implements Factory<GetUserRemoteInteractor> {
  private final UserModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserDataProvider> userDataProvider;

  /**
   * The constructor takes the same four arguments as create and in the same order, so either path
   * gives an identical factory.
   */
  public UserModule_ProvideGetUserRemoteInteractorFactory(
      UserModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserDataProvider> userDataProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userDataProvider != null;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public GetUserRemoteInteractor get() {
    // The module is called once per get(), after all three providers have been resolved in order.
    GetUserRemoteInteractor provided =
        module.provideGetUserRemoteInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            userDataProvider.get());
    // The NullPointerException carries a fixed message naming the non-@Nullable contract, which
    // helps trace which binding failed.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetUserRemoteInteractor> create(
      UserModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new UserModule_ProvideGetUserRemoteInteractorFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, userDataProvider);
  }
}
