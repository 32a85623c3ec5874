/*
 * Builds ProfileLikedArticlePresenter for Dagger. get takes an interactor from its provider,
 * passes it to the constructor, and runs member injection on the new instance before returning it,
 * so each call yields a separate presenter.
 */
package ru.zalvizo.todotogo.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.action.BaseActionsInteractor;

public final class ProfileLikedArticlePresenter_Factory implements Factory<ProfileLikedArticlePresenter> {
  private final MembersInjector<ProfileLikedArticlePresenter> membersInjector;
  private final Provider<BaseActionsInteractor> getUserLikedArticlePagingInteractorProvider;

  public ProfileLikedArticlePresenter_Factory(MembersInjector<ProfileLikedArticlePresenter> membersInjector, Provider<BaseActionsInteractor> getUserLikedArticlePagingInteractorProvider)
  {
    // These checks only run when JVM assertions are enabled; otherwise a null provider would fail
    // later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getUserLikedArticlePagingInteractorProvider != null;
    this.getUserLikedArticlePagingInteractorProvider = getUserLikedArticlePagingInteractorProvider;
  }

  @Override
  public ProfileLikedArticlePresenter get() {
    ProfileLikedArticlePresenter instance = new ProfileLikedArticlePresenter(getUserLikedArticlePagingInteractorProvider.get());
    // Member injection runs after construction, so any injected fields are filled on a fully built
    // object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point for wiring; each call creates a new factory bound to the given providers.
   */
  public static Factory<ProfileLikedArticlePresenter> create(MembersInjector<ProfileLikedArticlePresenter> membersInjector, Provider<BaseActionsInteractor> getUserLikedArticlePagingInteractorProvider)
  {
    return new ProfileLikedArticlePresenter_Factory(membersInjector, getUserLikedArticlePagingInteractorProvider);
  }
}
