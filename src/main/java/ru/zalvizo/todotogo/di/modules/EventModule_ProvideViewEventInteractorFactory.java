/*
 * Produces a ViewInteractor through EventModule.provideViewEventInteractor. It passes an event
 * data provider, a locale data provider, a thread executor and a post-execution thread. The module
 * and four providers are stored once, and on each get() every provider is resolved again in that
 * order before the single module call. The declared type is the general ViewInteractor rather than
 * an event-specific one, so the module method decides which implementation is built. A null return
 * is turned into a NullPointerException.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.ViewInteractor;

public final class EventModule_ProvideViewEventInteractorFactory
    implements Factory<ViewInteractor> {
  private final EventModule module;

  private final Provider<EventDataProvider> eventDataProvider;

  /**
   * Locale data source, passed as the second argument; it is the only locale input among the event
   * factories shown here.
   */
  private final Provider<LocaleDataProvider> localeDataProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public EventModule_ProvideViewEventInteractorFactory(
      EventModule module,
      Provider<EventDataProvider> eventDataProvider,
      Provider<LocaleDataProvider> localeDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Effective only when assertions are enabled; a null argument otherwise goes unchecked until
    // get().
    assert module != null;
    this.module = module;
    assert eventDataProvider != null;
    this.eventDataProvider = eventDataProvider;
    assert localeDataProvider != null;
    this.localeDataProvider = localeDataProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ViewInteractor get() {
    // Resolves event data, then locale data, then the executor and the post-execution thread. No
    // result is kept between calls.
    ViewInteractor provided =
        module.provideViewEventInteractor(
            eventDataProvider.get(),
            localeDataProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Enforces that the module method never hands back null, failing with this message if it does.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor, typed as the Factory interface.
   */
  public static Factory<ViewInteractor> create(
      EventModule module,
      Provider<EventDataProvider> eventDataProvider,
      Provider<LocaleDataProvider> localeDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new EventModule_ProvideViewEventInteractorFactory(
        module,
        eventDataProvider,
        localeDataProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
