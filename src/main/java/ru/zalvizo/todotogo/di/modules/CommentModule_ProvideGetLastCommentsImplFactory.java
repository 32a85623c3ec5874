/*
 * Builds GetLastComments through CommentModule.provideGetLastCommentsImpl whenever get() is
 * called. Unlike the sibling comment factories, it holds a fourth provider, for LocalCounterCache.
 * That cache is passed second, between the message data provider and the two thread objects,
 * matching the module method's parameter order.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.comment.GetLastComments;
import ru.zalvizo.domain.service.LocalCounterCache;

public final class CommentModule_ProvideGetLastCommentsImplFactory implements Factory<GetLastComments> {

  private final CommentModule module;
  private final Provider<MessageDataProvider> messageDataProvider;
  private final Provider<LocalCounterCache> localCounterCacheProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CommentModule_ProvideGetLastCommentsImplFactory(
      CommentModule module,
      Provider<MessageDataProvider> messageDataProvider,
      Provider<LocalCounterCache> localCounterCacheProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks apply only with assertions enabled. Every argument, the cache provider
    // included, must be non-null, or get() fails later.
    assert module != null;
    this.module = module;
    assert messageDataProvider != null;
    this.messageDataProvider = messageDataProvider;
    assert localCounterCacheProvider != null;
    this.localCounterCacheProvider = localCounterCacheProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLastComments get() {
    // If localCounterCacheProvider is scoped, repeated calls pass the same cache into each new
    // GetLastComments, while the interactor itself is recreated on each call.
    GetLastComments provided = module.provideGetLastCommentsImpl(messageDataProvider.get(), localCounterCacheProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null from the non-@Nullable provider method ends here with a NullPointerException instead
    // of reaching the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetLastComments> create(
      CommentModule module,
      Provider<MessageDataProvider> messageDataProvider,
      Provider<LocalCounterCache> localCounterCacheProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CommentModule_ProvideGetLastCommentsImplFactory(module, messageDataProvider, localCounterCacheProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
