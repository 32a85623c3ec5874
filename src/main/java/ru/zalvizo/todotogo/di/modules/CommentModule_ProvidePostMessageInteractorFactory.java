/*
 * Lets a component obtain a PostMessageInteractor lazily. The module and the providers for message
 * data, thread executor and post-execution thread are captured once. Each get() call then
 * evaluates them and calls CommentModule.providePostMessageInteractor. Nothing is memoized here,
 * so two get() calls produce two interactors.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.comment.PostMessageInteractor;

public final class CommentModule_ProvidePostMessageInteractorFactory implements Factory<PostMessageInteractor> {

  private final CommentModule module;
  private final Provider<MessageDataProvider> messageDataProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CommentModule_ProvidePostMessageInteractorFactory(
      CommentModule module,
      Provider<MessageDataProvider> messageDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks are enforced only under -ea. Otherwise a null slips through and is first
    // dereferenced in get().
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
  public PostMessageInteractor get() {
    // Provider values are resolved at this moment rather than at construction, so the dependencies
    // are only needed once get() runs.
    PostMessageInteractor provided = module.providePostMessageInteractor(messageDataProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null result is treated as an error because the provider method carries no @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PostMessageInteractor> create(
      CommentModule module,
      Provider<MessageDataProvider> messageDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CommentModule_ProvidePostMessageInteractorFactory(module, messageDataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
