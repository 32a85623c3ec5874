/*
 * Produces a GetTagDetailsInteractor by calling TagModule.provideGetTagDetailsInteractor with a
 * thread executor, a post-execution thread and a tag data provider, in that order. The constructor
 * and create only hold the module and providers. get() resolves all three each time and calls the
 * module again, so repeated calls give separate module invocations with no caching here.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.tag.GetTagDetailsInteractor;

public final class TagModule_ProvideGetTagDetailsInteractorFactory
    implements Factory<GetTagDetailsInteractor> {
  private final TagModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TagDataProvider> tagDataProvider;

  /**
   * Unlike the onboarding factory, the tag data provider comes after the executors here. Swapping
   * arguments of different types would not compile, but the order must still match create.
   */
  public TagModule_ProvideGetTagDetailsInteractorFactory(
      TagModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TagDataProvider> tagDataProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert tagDataProvider != null;
    this.tagDataProvider = tagDataProvider;
  }

  @Override
  public GetTagDetailsInteractor get() {
    // If a provider throws, the module method is never called and the exception propagates out of
    // get().
    GetTagDetailsInteractor provided =
        module.provideGetTagDetailsInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            tagDataProvider.get());
    // Guards the contract that this binding is never null, since the @Provides method carries no
    // @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetTagDetailsInteractor> create(
      TagModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TagDataProvider> tagDataProvider) {
    return new TagModule_ProvideGetTagDetailsInteractorFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, tagDataProvider);
  }
}
