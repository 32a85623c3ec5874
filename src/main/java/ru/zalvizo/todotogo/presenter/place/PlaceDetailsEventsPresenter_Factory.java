/*
 * Makes PlaceDetailsEventsPresenter instances for Dagger. get() resolves the paging interactor
 * from its Provider and calls the package-private constructor, which this class can reach because
 * it is in the same package. It then applies the members injector.
 */
package ru.zalvizo.todotogo.presenter.place;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.event.GetEventsForPlaceDetailsInteractor;

public final class PlaceDetailsEventsPresenter_Factory implements Factory<PlaceDetailsEventsPresenter> {
  private final MembersInjector<PlaceDetailsEventsPresenter> membersInjector;
  private final Provider<GetEventsForPlaceDetailsInteractor> getEventsForPlaceDetailsInteractorProvider;

  public PlaceDetailsEventsPresenter_Factory(
      MembersInjector<PlaceDetailsEventsPresenter> membersInjector,
      Provider<GetEventsForPlaceDetailsInteractor> getEventsForPlaceDetailsInteractorProvider) {
    // These assert-based null checks take effect only with assertions enabled; otherwise a null
    // provider fails later at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getEventsForPlaceDetailsInteractorProvider != null;
    this.getEventsForPlaceDetailsInteractorProvider = getEventsForPlaceDetailsInteractorProvider;
  }

  @Override
  public PlaceDetailsEventsPresenter get() {
    PlaceDetailsEventsPresenter instance =
        new PlaceDetailsEventsPresenter(getEventsForPlaceDetailsInteractorProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlaceDetailsEventsPresenter> create(
      MembersInjector<PlaceDetailsEventsPresenter> membersInjector,
      Provider<GetEventsForPlaceDetailsInteractor> getEventsForPlaceDetailsInteractorProvider) {
    // Only stores the two arguments; no interactor is resolved until get().
    return new PlaceDetailsEventsPresenter_Factory(
        membersInjector, getEventsForPlaceDetailsInteractorProvider);
  }
}
