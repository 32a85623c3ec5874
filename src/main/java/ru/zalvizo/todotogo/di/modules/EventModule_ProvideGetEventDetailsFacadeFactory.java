/*
 * Assembles a GetEventDetailsFacade from three sub-interactors and two threading objects. The
 * sub-interactors are event details, event venue and last comments; the threading objects are a
 * thread executor and a post-execution thread. The module and five providers are stored at
 * construction. On each get() they are resolved in declaration order and passed to
 * EventModule.provideGetEventDetailsFacade. Because the sub-interactors come through providers
 * rather than fixed instances, whether two facades share one sub-interactor depends on how those
 * providers are bound. A null facade from the module is turned into a NullPointerException.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.comment.GetLastComments;
import ru.zalvizo.domain.interactor.event.GetEventDetailsFacade;
import ru.zalvizo.domain.interactor.event.GetEventDetailsInteractor;
import ru.zalvizo.domain.interactor.event.GetEventVenueInteractor;

public final class EventModule_ProvideGetEventDetailsFacadeFactory
    implements Factory<GetEventDetailsFacade> {
  private final EventModule module;

  /**
   * Supplies the details interactor that becomes the facade's first argument. Its own construction
   * happens inside this provider's get().
   */
  private final Provider<GetEventDetailsInteractor> getEventDetailsProvider;

  /**
   * Supplies the venue interactor. Both the plain and the "with event" venue factories in this
   * package produce this type, so which one feeds this field depends on the binding passed in.
   */
  private final Provider<GetEventVenueInteractor> getEventVenueInteractorProvider;

  private final Provider<GetLastComments> getLastCommentsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public EventModule_ProvideGetEventDetailsFacadeFactory(
      EventModule module,
      Provider<GetEventDetailsInteractor> getEventDetailsProvider,
      Provider<GetEventVenueInteractor> getEventVenueInteractorProvider,
      Provider<GetLastComments> getLastCommentsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each assert guards a constructor argument only when assertions are enabled. Without them,
    // nulls pass and fail inside get().
    assert module != null;
    this.module = module;
    assert getEventDetailsProvider != null;
    this.getEventDetailsProvider = getEventDetailsProvider;
    assert getEventVenueInteractorProvider != null;
    this.getEventVenueInteractorProvider = getEventVenueInteractorProvider;
    assert getLastCommentsProvider != null;
    this.getLastCommentsProvider = getLastCommentsProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetEventDetailsFacade get() {
    // Resolving the three interactor providers here may build each of them. Any failure inside
    // their get() methods propagates out of this call before the module method runs.
    GetEventDetailsFacade provided =
        module.provideGetEventDetailsFacade(
            getEventDetailsProvider.get(),
            getEventVenueInteractorProvider.get(),
            getLastCommentsProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // The module method must not return null; this check enforces that at the moment of injection.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<GetEventDetailsFacade> create(
      EventModule module,
      Provider<GetEventDetailsInteractor> getEventDetailsProvider,
      Provider<GetEventVenueInteractor> getEventVenueInteractorProvider,
      Provider<GetLastComments> getLastCommentsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new EventModule_ProvideGetEventDetailsFacadeFactory(
        module,
        getEventDetailsProvider,
        getEventVenueInteractorProvider,
        getLastCommentsProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
