/*
 * Provides a GetEventDetailsInteractor by passing a thread executor, a post-execution thread and
 * an event data provider to EventModule.provideGetEventDetails. Providers are stored at
 * construction and resolved again on each get(). A null result raises a NullPointerException.
 * EventModule_ProvideGetEventDetailsInteractorFactory in this package returns the same type, but
 * through a different module method.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.event.GetEventDetailsInteractor;

public final class EventModule_ProvideGetEventDetailsFactory
    implements Factory<GetEventDetailsInteractor> {
  private final EventModule module;

  /**
   * Unlike most factories in this package, the threading providers come before the data provider
   * here, mirroring the module method's parameter order.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<EventDataProvider> eventDataProvider;

  public EventModule_ProvideGetEventDetailsFactory(
      EventModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EventDataProvider> eventDataProvider) {
    // Active only with assertions enabled. A null argument otherwise goes unnoticed until get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert eventDataProvider != null;
    this.eventDataProvider = eventDataProvider;
  }

  @Override
  public GetEventDetailsInteractor get() {
    // Resolves the executor first, then the post-execution thread, then the data provider. Each
    // call to get() asks the module again.
    GetEventDetailsInteractor provided =
        module.provideGetEventDetails(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            eventDataProvider.get());
    // Turns a null module result into an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Forwards to the constructor and returns it as a Factory.
   */
  public static Factory<GetEventDetailsInteractor> create(
      EventModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EventDataProvider> eventDataProvider) {
    return new EventModule_ProvideGetEventDetailsFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, eventDataProvider);
  }
}
