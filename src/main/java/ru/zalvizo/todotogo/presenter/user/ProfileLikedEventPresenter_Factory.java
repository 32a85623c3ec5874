package ru.zalvizo.todotogo.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.action.BaseActionsInteractor;

/**
 * Builds ProfileLikedEventPresenter through its constructor, then runs member injection on the new
 * instance.
 */
public final class ProfileLikedEventPresenter_Factory implements Factory<ProfileLikedEventPresenter> {
  private final MembersInjector<ProfileLikedEventPresenter> membersInjector;
  private final Provider<BaseActionsInteractor> getUserLikedEventPagingInteractorProvider;

  public ProfileLikedEventPresenter_Factory(MembersInjector<ProfileLikedEventPresenter> membersInjector, Provider<BaseActionsInteractor> getUserLikedEventPagingInteractorProvider)
  {
    // These null checks only take effect with assertions enabled. Without them, a null provider
    // fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getUserLikedEventPagingInteractorProvider != null;
    this.getUserLikedEventPagingInteractorProvider = getUserLikedEventPagingInteractorProvider;
  }

  @Override
  public ProfileLikedEventPresenter get() {
    // Every get() asks the provider again. Whether the interactor is shared depends on the
    // provider's scope.
    ProfileLikedEventPresenter instance = new ProfileLikedEventPresenter(getUserLikedEventPagingInteractorProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProfileLikedEventPresenter> create(MembersInjector<ProfileLikedEventPresenter> membersInjector, Provider<BaseActionsInteractor> getUserLikedEventPagingInteractorProvider)
  {
    return new ProfileLikedEventPresenter_Factory(membersInjector, getUserLikedEventPagingInteractorProvider);
  }
}
