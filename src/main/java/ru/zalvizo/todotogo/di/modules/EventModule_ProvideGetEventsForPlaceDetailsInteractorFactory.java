/*
 * Supplies a GetEventsForPlaceDetailsInteractor by calling
 * EventModule.provideGetEventsForPlaceDetailsInteractor with an event data provider, a thread
 * executor and a post-execution thread. The providers are kept from construction and resolved
 * again on each get(), so each call makes exactly one module call. A null result becomes a
 * NullPointerException. The paging factory in this package returns the same type but uses
 * provideGetEventsForPlacePagingInteractor, so the two can build differently configured instances.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.event.GetEventsForPlaceDetailsInteractor;

public final class EventModule_ProvideGetEventsForPlaceDetailsInteractorFactory
    implements Factory<GetEventsForPlaceDetailsInteractor> {
  private final EventModule module;

  private final Provider<EventDataProvider> eventDataProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public EventModule_ProvideGetEventsForPlaceDetailsInteractorFactory(
      EventModule module,
      Provider<EventDataProvider> eventDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts only check the arguments when assertions are enabled.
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
  public GetEventsForPlaceDetailsInteractor get() {
    // The data provider is resolved before the executor and the post-execution thread. No instance
    // is cached between calls.
    GetEventsForPlaceDetailsInteractor provided =
        module.provideGetEventsForPlaceDetailsInteractor(
            eventDataProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // The module method must not return null; this turns that case into an immediate
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor, exposed through the Factory interface.
   */
  public static Factory<GetEventsForPlaceDetailsInteractor> create(
      EventModule module,
      Provider<EventDataProvider> eventDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new EventModule_ProvideGetEventsForPlaceDetailsInteractorFactory(
        module, eventDataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
