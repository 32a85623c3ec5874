/*
 * Supplies a SearchOffsetLimitIneractor through the module's provideSearchEventInteractor, built
 * from an EventDataProvider, a ThreadExecutor and a PostExecutionThread fetched on every get call.
 * The same interactor type comes from the place-search factory, which swaps in a
 * PlaceDataProvider; a null result here raises a NullPointerException.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.SearchOffsetLimitIneractor;

public final class DiscoverModule_ProvideSearchEventInteractorFactory
    implements Factory<SearchOffsetLimitIneractor> {
  private final DiscoverModule module;

  /**
   * A Provider despite the field name, queried for the EventDataProvider on each get.
   */
  private final Provider<EventDataProvider> eventDataProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DiscoverModule_ProvideSearchEventInteractorFactory(
      DiscoverModule module,
      Provider<EventDataProvider> eventDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Checks apply only with assertions enabled; otherwise a null provider fails at the first get.
    assert module != null;
    this.module = module;
    assert eventDataProvider != null;
    this.eventDataProvider = eventDataProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchOffsetLimitIneractor get() {
    // The event data provider is fetched before the executors, so an exception from it stops get
    // before the other providers are asked.
    SearchOffsetLimitIneractor provided =
        module.provideSearchEventInteractor(
            eventDataProvider.get(),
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
      Provider<EventDataProvider> eventDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DiscoverModule_ProvideSearchEventInteractorFactory(
        module, eventDataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
