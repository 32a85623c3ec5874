/*
 * Wraps CommentModule.provideGetCommentsForUploadingInteractorImpl as a Factory. The constructor
 * stores the module and three providers, and each get() pulls current values from them and calls
 * the module method. No instance is cached in this class, so each get() yields a fresh interactor
 * unless something outside wraps the factory for scoping.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.comment.GetCommentsForUploadingInteractor;

public final class CommentModule_ProvideGetCommentsForUploadingInteractorImplFactory implements Factory<GetCommentsForUploadingInteractor> {

  private final CommentModule module;
  private final Provider<MessageDataProvider> messageDataProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CommentModule_ProvideGetCommentsForUploadingInteractorImplFactory(
      CommentModule module,
      Provider<MessageDataProvider> messageDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and only fails later, with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert messageDataProvider != null;
    this.messageDataProvider = messageDataProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCommentsForUploadingInteractor get() {
    // The three providers are read on every call, so their own scoping decides whether shared or
    // new dependencies are passed in.
    GetCommentsForUploadingInteractor provided = module.provideGetCommentsForUploadingInteractorImpl(messageDataProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The module method is not marked @Nullable, so a null result becomes an immediate error here
    // instead of being handed to the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetCommentsForUploadingInteractor> create(
      CommentModule module,
      Provider<MessageDataProvider> messageDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CommentModule_ProvideGetCommentsForUploadingInteractorImplFactory(module, messageDataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
