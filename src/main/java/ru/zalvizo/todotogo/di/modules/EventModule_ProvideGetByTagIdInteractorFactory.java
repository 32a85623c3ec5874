/*
 * Supplies a GetByTagIdInteractor built by EventModule.provideGetByTagIdInteractor from four
 * inputs: an event data provider, a locale interactor, a thread executor and a post-execution
 * thread. All four arrive as providers and are stored once at construction. They are resolved
 * again on every get(), so the locale interactor handed to the module is whatever its binding
 * yields at that moment. A null return from the module becomes a NullPointerException.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.interactor.tag.GetByTagIdInteractor;

public final class EventModule_ProvideGetByTagIdInteractorFactory
    implements Factory<GetByTagIdInteractor> {
  private final EventModule module;

  private final Provider<EventDataProvider> eventDataProvider;

  /**
   * Despite its name, this field holds a Provider of BaseLocaleInteractor. Its value becomes the
   * second argument of the module method.
   */
  private final Provider<BaseLocaleInteractor> getSelectedLocaleInteractorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public EventModule_ProvideGetByTagIdInteractorFactory(
      EventModule module,
      Provider<EventDataProvider> eventDataProvider,
      Provider<BaseLocaleInteractor> getSelectedLocaleInteractorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The checks run only with assertions enabled, so a null provider is not rejected here in a
    // normal run.
    assert module != null;
    this.module = module;
    assert eventDataProvider != null;
    this.eventDataProvider = eventDataProvider;
    assert getSelectedLocaleInteractorProvider != null;
    this.getSelectedLocaleInteractorProvider = getSelectedLocaleInteractorProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetByTagIdInteractor get() {
    // Argument order must match the module method's parameter list: data provider, locale
    // interactor, executor, post-execution thread. Swapping two providers of different types would
    // not compile, but the order also fixes which provider is resolved first.
    GetByTagIdInteractor provided =
        module.provideGetByTagIdInteractor(
            eventDataProvider.get(),
            getSelectedLocaleInteractorProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // A null here aborts the get() call with a NullPointerException instead of injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Forwards to the constructor unchanged, returning the Factory interface.
   */
  public static Factory<GetByTagIdInteractor> create(
      EventModule module,
      Provider<EventDataProvider> eventDataProvider,
      Provider<BaseLocaleInteractor> getSelectedLocaleInteractorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new EventModule_ProvideGetByTagIdInteractorFactory(
        module,
        eventDataProvider,
        getSelectedLocaleInteractorProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
