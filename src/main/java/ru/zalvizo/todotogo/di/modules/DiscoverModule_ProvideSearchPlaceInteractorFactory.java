/*
 * Supplies a SearchOffsetLimitIneractor through the module's provideSearchPlaceInteractor from a
 * PlaceDataProvider, a ThreadExecutor and a PostExecutionThread fetched on every get call. It
 * shares the interactor type with the event-search factory and differs in using place data; a null
 * result raises a NullPointerException.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.SearchOffsetLimitIneractor;

public final class DiscoverModule_ProvideSearchPlaceInteractorFactory
    implements Factory<SearchOffsetLimitIneractor> {
  private final DiscoverModule module;

  /**
   * Holds a Provider; get asks it for the PlaceDataProvider each time.
   */
  private final Provider<PlaceDataProvider> placeDataProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DiscoverModule_ProvideSearchPlaceInteractorFactory(
      DiscoverModule module,
      Provider<PlaceDataProvider> placeDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Asserts only run when enabled; without them a null provider is kept until get dereferences
    // it.
    assert module != null;
    this.module = module;
    assert placeDataProvider != null;
    this.placeDataProvider = placeDataProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchOffsetLimitIneractor get() {
    // Resolution follows the module method's parameter order: place data, then executor, then
    // post-execution thread.
    SearchOffsetLimitIneractor provided =
        module.provideSearchPlaceInteractor(
            placeDataProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Rejecting null here keeps a missing search interactor from being injected silently.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchOffsetLimitIneractor> create(
      DiscoverModule module,
      Provider<PlaceDataProvider> placeDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DiscoverModule_ProvideSearchPlaceInteractorFactory(
        module, placeDataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
