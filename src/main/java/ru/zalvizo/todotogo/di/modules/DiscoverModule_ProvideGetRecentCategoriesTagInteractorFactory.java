/*
 * Supplies a UseCase through the module's provideGetRecentCategoriesTagInteractor from a
 * TagDataProvider, a ThreadExecutor and a PostExecutionThread fetched on every get call. It
 * mirrors the categories factory in every dependency and differs only in the module method it
 * calls; a null result raises a NullPointerException.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public final class DiscoverModule_ProvideGetRecentCategoriesTagInteractorFactory
    implements Factory<UseCase> {
  private final DiscoverModule module;

  /**
   * A Provider despite the name; get asks it for a TagDataProvider each time.
   */
  private final Provider<TagDataProvider> tagDataProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DiscoverModule_ProvideGetRecentCategoriesTagInteractorFactory(
      DiscoverModule module,
      Provider<TagDataProvider> tagDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // With assertions disabled these checks vanish and a null provider first fails in get.
    assert module != null;
    this.module = module;
    assert tagDataProvider != null;
    this.tagDataProvider = tagDataProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UseCase get() {
    // Dependencies are fetched in the module method's parameter order: tag data first, then the
    // two execution threads.
    UseCase provided =
        module.provideGetRecentCategoriesTagInteractor(
            tagDataProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Failing fast names this binding rather than letting a null UseCase reach its consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      DiscoverModule module,
      Provider<TagDataProvider> tagDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DiscoverModule_ProvideGetRecentCategoriesTagInteractorFactory(
        module, tagDataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
