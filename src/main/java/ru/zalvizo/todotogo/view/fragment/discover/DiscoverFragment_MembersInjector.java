/*
 * Fills DiscoverFragment's injected fields: the base-class injector runs first, then the Navigator
 * and ImageService fields receive what their providers' get returns. create is a static factory
 * that passes the three collaborators to the constructor.
 */
package ru.zalvizo.todotogo.view.fragment.discover;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.discover.DiscoverPresenter;
import ru.zalvizo.todotogo.view.DiscoverView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final MembersInjector<BaseFragment<DiscoverView, DiscoverPresenter>> supertypeInjector;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ImageService> imageServiceProvider;

  public DiscoverFragment_MembersInjector(
      MembersInjector<BaseFragment<DiscoverView, DiscoverPresenter>> supertypeInjector, 
      Provider<Navigator> navigatorProvider, 
      Provider<ImageService> imageServiceProvider) {  
    // These null checks are Java asserts, so they run only when assertions are enabled; otherwise
    // a null provider fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;  
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment's members are filled before this class's own two fields.
    supertypeInjector.injectMembers(instance);
    instance.navigator = navigatorProvider.get();
    instance.imageService = imageServiceProvider.get();
  }

  public static MembersInjector<DiscoverFragment> create(
      MembersInjector<BaseFragment<DiscoverView, DiscoverPresenter>> supertypeInjector, 
      Provider<Navigator> navigatorProvider, 
      Provider<ImageService> imageServiceProvider) {  
    return new DiscoverFragment_MembersInjector(supertypeInjector, navigatorProvider, imageServiceProvider);
  }
}
