/*
 * Supplies a GetEventVenueInteractor built only from venue data. An event-venues data provider, a
 * thread executor and a post-execution thread are passed to
 * EventModule.provideGetEventVenueInteractor. The module and providers are stored once, and each
 * get() resolves the providers and asks the module again. A null result becomes a
 * NullPointerException. The "with event" factory in this package returns the same type but also
 * needs an event data provider.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.EventVenuesDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.event.GetEventVenueInteractor;

public final class EventModule_ProvideGetEventVenueInteractorFactory
    implements Factory<GetEventVenueInteractor> {
  private final EventModule module;

  /**
   * The only data source for this interactor; no event data provider is involved, unlike the "with
   * event" variant.
   */
  private final Provider<EventVenuesDataProvider> eventVenuesDataProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public EventModule_ProvideGetEventVenueInteractorFactory(
      EventModule module,
      Provider<EventVenuesDataProvider> eventVenuesDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only with assertions enabled. Otherwise nulls pass through to get().
    assert module != null;
    this.module = module;
    assert eventVenuesDataProvider != null;
    this.eventVenuesDataProvider = eventVenuesDataProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetEventVenueInteractor get() {
    // Venue data is resolved first, then the executor, then the post-execution thread, matching
    // the module's parameter order.
    GetEventVenueInteractor provided =
        module.provideGetEventVenueInteractor(
            eventVenuesDataProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Rejects a null module result at injection time.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as the constructor, exposed as a Factory.
   */
  public static Factory<GetEventVenueInteractor> create(
      EventModule module,
      Provider<EventVenuesDataProvider> eventVenuesDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new EventModule_ProvideGetEventVenueInteractorFactory(
        module, eventVenuesDataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
