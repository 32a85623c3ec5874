/*
 * Fills ProfileFragment's injected fields from providers. The base fragment's members are injected
 * first through the supertype injector, then the image service and navigator are taken from their
 * providers. The providers are held for the injector's lifetime and asked again on each
 * injectMembers call.
 */
package ru.zalvizo.todotogo.view.fragment.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.user.UserProfilePresenter;
import ru.zalvizo.todotogo.view.UserProfileView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final MembersInjector<BaseFragment<UserProfileView, UserProfilePresenter>> supertypeInjector;
  private final Provider<ImageService> imageServiceProvider;
  private final Provider<Navigator> navigatorProvider;

  public ProfileFragment_MembersInjector(
      MembersInjector<BaseFragment<UserProfileView, UserProfilePresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null argument fails
    // later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Injecting into null fails at once with a message instead of a bare dereference later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members go first, so the fragment's own fields are set on an already-prepared
    // base.
    supertypeInjector.injectMembers(instance);
    instance.imageService = imageServiceProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  /**
   * Static factory that only forwards its arguments to the constructor.
   */
  public static MembersInjector<ProfileFragment> create(
      MembersInjector<BaseFragment<UserProfileView, UserProfilePresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
      return new ProfileFragment_MembersInjector(supertypeInjector, imageServiceProvider, navigatorProvider);
  }
}
