/*
 * Fills ProfileEditFragment's injectable fields. injectMembers passes the instance to the
 * base-fragment injector for the inherited members, then assigns a fresh get() from the image
 * service provider and the auth service provider. The supertype injector and both providers are
 * fixed at construction, either directly or through the static create factory.
 */
package ru.zalvizo.todotogo.view.fragment.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.presenter.user.UserEditProfilePresenter;
import ru.zalvizo.todotogo.view.UserProfileView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class ProfileEditFragment_MembersInjector
    implements MembersInjector<ProfileEditFragment> {
  private final MembersInjector<BaseFragment<UserProfileView, UserEditProfilePresenter>>
      supertypeInjector;
  private final Provider<ImageService> imageServiceProvider;
  private final Provider<AuthService> authServiceProvider;

  public ProfileEditFragment_MembersInjector(
      MembersInjector<BaseFragment<UserProfileView, UserEditProfilePresenter>> supertypeInjector,
      Provider<ImageService> imageServiceProvider,
      Provider<AuthService> authServiceProvider) {
    // The asserts take effect only when assertions are enabled; otherwise nulls are accepted here
    // and fail later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(ProfileEditFragment instance) {
    // Fails with an explicit message before any injector runs, so a null never gets partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own two fields.
    supertypeInjector.injectMembers(instance);
    instance.imageService = imageServiceProvider.get();
    instance.authService = authServiceProvider.get();
  }

  public static MembersInjector<ProfileEditFragment> create(
      MembersInjector<BaseFragment<UserProfileView, UserEditProfilePresenter>> supertypeInjector,
      Provider<ImageService> imageServiceProvider,
      Provider<AuthService> authServiceProvider) {
    // Equivalent to calling the constructor with the same three arguments.
    return new ProfileEditFragment_MembersInjector(
        supertypeInjector, imageServiceProvider, authServiceProvider);
  }
}
