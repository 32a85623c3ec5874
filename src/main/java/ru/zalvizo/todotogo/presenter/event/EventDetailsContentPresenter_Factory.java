/*
 * Builds EventDetailsContentPresenter objects for Dagger. It takes an event details interactor and
 * a content mapper from their providers, constructs the presenter with them and then runs the
 * members injector on it. create is a static shortcut returning a new factory over the same three
 * arguments, and every get() call yields a new presenter.
 */
package ru.zalvizo.todotogo.presenter.event;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.event.GetEventDetailsInteractor;
import ru.zalvizo.todotogo.mapper.discover.ContentToContentViewModelMapper;

public final class EventDetailsContentPresenter_Factory
    implements Factory<EventDetailsContentPresenter> {
  private final MembersInjector<EventDetailsContentPresenter> membersInjector;

  private final Provider<GetEventDetailsInteractor> getEventDetailsProvider;

  private final Provider<ContentToContentViewModelMapper> contentViewModelMapperProvider;

  public EventDetailsContentPresenter_Factory(
      MembersInjector<EventDetailsContentPresenter> membersInjector,
      Provider<GetEventDetailsInteractor> getEventDetailsProvider,
      Provider<ContentToContentViewModelMapper> contentViewModelMapperProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider is stored
    // and fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getEventDetailsProvider != null;
    this.getEventDetailsProvider = getEventDetailsProvider;
    assert contentViewModelMapperProvider != null;
    this.contentViewModelMapperProvider = contentViewModelMapperProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public EventDetailsContentPresenter get() {
    // Each provider is asked once per presenter, the interactor first and the mapper second.
    EventDetailsContentPresenter instance =
        new EventDetailsContentPresenter(
            getEventDetailsProvider.get(), contentViewModelMapperProvider.get());
    // Runs after construction, so any injected members are set only once the constructor has
    // finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EventDetailsContentPresenter> create(
      MembersInjector<EventDetailsContentPresenter> membersInjector,
      Provider<GetEventDetailsInteractor> getEventDetailsProvider,
      Provider<ContentToContentViewModelMapper> contentViewModelMapperProvider) {
    return new EventDetailsContentPresenter_Factory(
        membersInjector, getEventDetailsProvider, contentViewModelMapperProvider);
  }
}
