/*
 * Supplies an UploadInteractor by calling UserModule.provideUploadInteractor with a thread
 * executor, a post-execution thread and an UploadService. The providers are stored at construction
 * and resolved on each get(), and nothing is cached here. The upload service comes last, matching
 * the module method's parameter order.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.upload.UploadInteractor;
import ru.zalvizo.domain.service.UploadService;

public final class UserModule_ProvideUploadInteractorFactory implements Factory<UploadInteractor> {
  private final UserModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UploadService> uploadServiceProvider;

  /**
   * The parameter order is executor, post-execution thread, then upload service, and it must stay
   * in step with create and get().
   */
  public UserModule_ProvideUploadInteractorFactory(
      UserModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UploadService> uploadServiceProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert uploadServiceProvider != null;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  @Override
  public UploadInteractor get() {
    // All three providers are asked on every call, so with unscoped bindings each interactor gets
    // its own upload service.
    UploadInteractor provided =
        module.provideUploadInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            uploadServiceProvider.get());
    // The binding is non-nullable, so a null return is reported immediately.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UploadInteractor> create(
      UserModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UploadService> uploadServiceProvider) {
    return new UserModule_ProvideUploadInteractorFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, uploadServiceProvider);
  }
}
