/*
 * Supplies a GetEventForSeancesInteractor by passing an event data provider, a thread executor and
 * a post-execution thread to EventModule.provideGetEventForSeancesInteractor. The three providers
 * and the module are fixed at construction, while the values they hand out are fetched anew on
 * every get(). Whether a fresh interactor results each time therefore rests on the module method.
 * The module's result may not be null; a null raises a NullPointerException naming the
 * non-@Nullable rule.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.event.GetEventForSeancesInteractor;

public final class EventModule_ProvideGetEventForSeancesInteractorFactory
    implements Factory<GetEventForSeancesInteractor> {
  private final EventModule module;

  private final Provider<EventDataProvider> eventDataProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public EventModule_ProvideGetEventForSeancesInteractorFactory(
      EventModule module,
      Provider<EventDataProvider> eventDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Checked only when assertions are enabled. In a normal run a null provider is stored and
    // fails on the first get().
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
  public GetEventForSeancesInteractor get() {
    // The data provider is resolved before the two threading objects because arguments are
    // evaluated left to right.
    GetEventForSeancesInteractor provided =
        module.provideGetEventForSeancesInteractor(
            eventDataProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Prevents a null interactor from being handed on; the caller sees a NullPointerException
    // instead.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Forwards its four arguments unchanged to the constructor.
   */
  public static Factory<GetEventForSeancesInteractor> create(
      EventModule module,
      Provider<EventDataProvider> eventDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new EventModule_ProvideGetEventForSeancesInteractorFactory(
        module, eventDataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
