/*
 * Fills the injectable fields of a ProfileLikedPlacesFragment for Dagger. The supertype injector
 * sets the BaseFragment members first, then the image service and navigator are read from their
 * providers. The providers are queried on every injectMembers call, so each injection gets what
 * those bindings yield at that moment.
 */
package ru.zalvizo.todotogo.view.fragment.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.user.ProfileLikedPlacePresenter;
import ru.zalvizo.todotogo.view.ProfileLikedPlacesView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class ProfileLikedPlacesFragment_MembersInjector implements MembersInjector<ProfileLikedPlacesFragment> {
  private final MembersInjector<BaseFragment<ProfileLikedPlacesView, ProfileLikedPlacePresenter>> supertypeInjector;
  private final Provider<ImageService> imageServiceProvider;
  private final Provider<Navigator> navigatorProvider;

  public ProfileLikedPlacesFragment_MembersInjector(
      MembersInjector<BaseFragment<ProfileLikedPlacesView, ProfileLikedPlacePresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
    // Checked only when JVM assertions are on; otherwise a null argument is stored and fails on
    // first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ProfileLikedPlacesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment fields are injected before this fragment's own fields.
    supertypeInjector.injectMembers(instance);
    instance.imageService = imageServiceProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  /**
   * Static factory delegating straight to the constructor.
   */
  public static MembersInjector<ProfileLikedPlacesFragment> create(
      MembersInjector<BaseFragment<ProfileLikedPlacesView, ProfileLikedPlacePresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
      return new ProfileLikedPlacesFragment_MembersInjector(supertypeInjector, imageServiceProvider, navigatorProvider);
  }
}
