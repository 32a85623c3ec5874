/*
 * Fills the injectable fields of a ProfileLikedArticlesFragment for Dagger. The BaseFragment
 * members are set first through a separate supertype injector, then the image service and
 * navigator are taken from their providers. The providers are held from construction and asked for
 * a value on each injectMembers call, so every injection gets whatever instance those bindings
 * hand out at that moment.
 */
package ru.zalvizo.todotogo.view.fragment.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.user.ProfileLikedArticlePresenter;
import ru.zalvizo.todotogo.view.ProfileLikedArticlesView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class ProfileLikedArticlesFragment_MembersInjector implements MembersInjector<ProfileLikedArticlesFragment> {
  private final MembersInjector<BaseFragment<ProfileLikedArticlesView, ProfileLikedArticlePresenter>> supertypeInjector;
  private final Provider<ImageService> imageServiceProvider;
  private final Provider<Navigator> navigatorProvider;

  public ProfileLikedArticlesFragment_MembersInjector(
      MembersInjector<BaseFragment<ProfileLikedArticlesView, ProfileLikedArticlePresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ProfileLikedArticlesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment fields are filled before this class's own fields, so the supertype state is
    // in place first.
    supertypeInjector.injectMembers(instance);
    instance.imageService = imageServiceProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  /**
   * Static factory that only wraps the constructor with the same three arguments.
   */
  public static MembersInjector<ProfileLikedArticlesFragment> create(
      MembersInjector<BaseFragment<ProfileLikedArticlesView, ProfileLikedArticlePresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
      return new ProfileLikedArticlesFragment_MembersInjector(supertypeInjector, imageServiceProvider, navigatorProvider);
  }
}
