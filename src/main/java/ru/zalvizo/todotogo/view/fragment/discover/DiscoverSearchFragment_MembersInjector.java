/*
 * Fills the injectable fields of the search fragment. injectMembers first passes the instance to
 * the supertype injector for the inherited members. It then takes a Navigator and an ImageService
 * from their providers and stores them in the fragment's package-visible fields. The static create
 * method is a shortcut for the constructor.
 */
package ru.zalvizo.todotogo.view.fragment.discover;

import dagger.MembersInjector;

import zalvizo.ru.mvp.BaseMvpFragment;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.discover.DiscoverSearchPresenter;
import ru.zalvizo.todotogo.view.DiscoverSearchView;

public final class DiscoverSearchFragment_MembersInjector implements MembersInjector<DiscoverSearchFragment> {
  private final MembersInjector<BaseMvpFragment<DiscoverSearchView, DiscoverSearchPresenter>> supertypeInjector;
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageService> imageServiceProvider;

  public DiscoverSearchFragment_MembersInjector(
      MembersInjector<BaseMvpFragment<DiscoverSearchView, DiscoverSearchPresenter>> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<ImageService> imageServiceProvider) {  
    // These asserts run only with JVM assertions enabled; otherwise a null provider is stored and
    // fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
  }

  @Override
  public void injectMembers(DiscoverSearchFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so inherited fields are set before this class's own ones.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether instances are shared depends on how each
    // provider is bound.
    instance.navigator = navigatorProvider.get();
    instance.imageService = imageServiceProvider.get();
  }

  public static MembersInjector<DiscoverSearchFragment> create(
      MembersInjector<BaseMvpFragment<DiscoverSearchView, DiscoverSearchPresenter>> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<ImageService> imageServiceProvider) {  
      return new DiscoverSearchFragment_MembersInjector(supertypeInjector, navigatorProvider, imageServiceProvider);
  }
}
