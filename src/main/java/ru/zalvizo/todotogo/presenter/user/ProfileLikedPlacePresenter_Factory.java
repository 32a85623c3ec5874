/*
 * Builds ProfileLikedPlacePresenter for Dagger. get obtains an interactor from its provider,
 * constructs the presenter with it, and applies member injection before returning it. Each get
 * call therefore returns a new presenter.
 */
package ru.zalvizo.todotogo.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.action.BaseActionsInteractor;

public final class ProfileLikedPlacePresenter_Factory implements Factory<ProfileLikedPlacePresenter> {
  private final MembersInjector<ProfileLikedPlacePresenter> membersInjector;
  private final Provider<BaseActionsInteractor> getUserLikedPlacePagingInteractorProvider;

  public ProfileLikedPlacePresenter_Factory(MembersInjector<ProfileLikedPlacePresenter> membersInjector, Provider<BaseActionsInteractor> getUserLikedPlacePagingInteractorProvider)
  {
    // Checked only with JVM assertions enabled; otherwise a null provider fails later, when get
    // calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getUserLikedPlacePagingInteractorProvider != null;
    this.getUserLikedPlacePagingInteractorProvider = getUserLikedPlacePagingInteractorProvider;
  }

  @Override
  public ProfileLikedPlacePresenter get() {
    ProfileLikedPlacePresenter instance = new ProfileLikedPlacePresenter(getUserLikedPlacePagingInteractorProvider.get());
    // Injection runs on the finished instance, after the constructor has stored the interactor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static wiring entry point that wraps the given providers in a new factory.
   */
  public static Factory<ProfileLikedPlacePresenter> create(MembersInjector<ProfileLikedPlacePresenter> membersInjector, Provider<BaseActionsInteractor> getUserLikedPlacePagingInteractorProvider)
  {
    return new ProfileLikedPlacePresenter_Factory(membersInjector, getUserLikedPlacePagingInteractorProvider);
  }
}
