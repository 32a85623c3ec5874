/*
 * Supplies a PatchUserInteractor by calling UserModule.providePatchUserInteractor with four
 * dependencies. Unlike the action interactor factories in this package, this module method takes
 * the two executors first, then the user data provider and the upload service. The providers are
 * kept unread until get(), which fetches all four, calls the module and refuses a null result by
 * throwing a NullPointerException. Each call to get() delegates to the module again, and this
 * class keeps no instance of its own.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.user.PatchUserInteractor;
import ru.zalvizo.domain.service.UploadService;

public final class UserModule_ProvidePatchUserInteractorFactory implements Factory<PatchUserInteractor> {
  private final UserModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<UserDataProvider> userDataProvider;
  private final Provider<UploadService> uploadServiceProvider;

  public UserModule_ProvidePatchUserInteractorFactory(UserModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserDataProvider> userDataProvider, Provider<UploadService> uploadServiceProvider) {  
    // Null checks here depend on assertions being enabled at run time; without them nulls are
    // accepted silently.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userDataProvider != null;
    this.userDataProvider = userDataProvider;
    assert uploadServiceProvider != null;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  @Override 
  public PatchUserInteractor get() {  
    // Provider order in this call must match providePatchUserInteractor's parameters: worker
    // executor, post-execution thread, user data provider, upload service.
    PatchUserInteractor provided = module.providePatchUserInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userDataProvider.get(), uploadServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PatchUserInteractor> create(UserModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserDataProvider> userDataProvider, Provider<UploadService> uploadServiceProvider) {  
    return new UserModule_ProvidePatchUserInteractorFactory(module, threadExecutorProvider, postExecutionThreadProvider, userDataProvider, uploadServiceProvider);
  }
}
