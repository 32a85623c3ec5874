/*
 * Builds an EventVenuesPresenter on each get call by drawing one interactor from each provider,
 * passing them to the constructor in its parameter order and then running the members injector on
 * the new instance. create is a static shortcut to the constructor.
 */
package ru.zalvizo.todotogo.presenter.event;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.event.GetEventForSeancesInteractor;
import ru.zalvizo.domain.interactor.event.GetEventVenueInteractor;

public final class EventVenuesPresenter_Factory implements Factory<EventVenuesPresenter> {
  private final MembersInjector<EventVenuesPresenter> membersInjector;

  private final Provider<GetEventVenueInteractor> getEventVenueInteractorProvider;

  private final Provider<GetEventForSeancesInteractor> getEventForSeancesInteractorProvider;

  public EventVenuesPresenter_Factory(
      MembersInjector<EventVenuesPresenter> membersInjector,
      Provider<GetEventVenueInteractor> getEventVenueInteractorProvider,
      Provider<GetEventForSeancesInteractor> getEventForSeancesInteractorProvider) {
    // These asserts run only when the JVM has assertions enabled; without them a null argument is
    // stored and surfaces later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getEventVenueInteractorProvider != null;
    this.getEventVenueInteractorProvider = getEventVenueInteractorProvider;
    assert getEventForSeancesInteractorProvider != null;
    this.getEventForSeancesInteractorProvider = getEventForSeancesInteractorProvider;
  }

  @Override
  public EventVenuesPresenter get() {
    EventVenuesPresenter instance =
        new EventVenuesPresenter(
            getEventVenueInteractorProvider.get(), getEventForSeancesInteractorProvider.get());
    // Members injection runs after construction, so injected members see a fully built presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EventVenuesPresenter> create(
      MembersInjector<EventVenuesPresenter> membersInjector,
      Provider<GetEventVenueInteractor> getEventVenueInteractorProvider,
      Provider<GetEventForSeancesInteractor> getEventForSeancesInteractorProvider) {
    return new EventVenuesPresenter_Factory(
        membersInjector, getEventVenueInteractorProvider, getEventForSeancesInteractorProvider);
  }
}
