/*
 * Fills the injectable fields of a ProfileLikedEventsFragment for Dagger. The BaseFragment members
 * are set first through the supertype injector, then the image service and navigator are taken
 * from their providers. Each injectMembers call asks the providers again, so each injection takes
 * whatever those bindings supply at that time.
 */
package ru.zalvizo.todotogo.view.fragment.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.user.ProfileLikedEventPresenter;
import ru.zalvizo.todotogo.view.ProfileLikedEventsView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class ProfileLikedEventsFragment_MembersInjector implements MembersInjector<ProfileLikedEventsFragment> {
  private final MembersInjector<BaseFragment<ProfileLikedEventsView, ProfileLikedEventPresenter>> supertypeInjector;
  private final Provider<ImageService> imageServiceProvider;
  private final Provider<Navigator> navigatorProvider;

  public ProfileLikedEventsFragment_MembersInjector(
      MembersInjector<BaseFragment<ProfileLikedEventsView, ProfileLikedEventPresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
    // Active only with JVM assertions enabled; without them a null argument is kept and fails when
    // first used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ProfileLikedEventsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before the fragment's own fields.
    supertypeInjector.injectMembers(instance);
    instance.imageService = imageServiceProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  /**
   * Static factory that simply calls the constructor.
   */
  public static MembersInjector<ProfileLikedEventsFragment> create(
      MembersInjector<BaseFragment<ProfileLikedEventsView, ProfileLikedEventPresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
      return new ProfileLikedEventsFragment_MembersInjector(supertypeInjector, imageServiceProvider, navigatorProvider);
  }
}
