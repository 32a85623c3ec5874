/*
 * Fills the content fragment's injected fields. The constructor, or create, keeps an injector for
 * the base fragment type and one provider each for ImageService and Navigator. injectMembers first
 * lets the base-type injector fill the inherited members and then assigns imageService and
 * navigator from a get() call on each provider.
 */
package ru.zalvizo.todotogo.view.fragment.place;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.place.PlaceDetailsContentPresenter;
import ru.zalvizo.todotogo.view.PlaceDetailsContentView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class PlaceDetailsContentFragment_MembersInjector implements MembersInjector<PlaceDetailsContentFragment> {
  private final MembersInjector<BaseFragment<PlaceDetailsContentView, PlaceDetailsContentPresenter>> supertypeInjector;
  private final Provider<ImageService> imageServiceProvider;
  private final Provider<Navigator> navigatorProvider;

  public PlaceDetailsContentFragment_MembersInjector(MembersInjector<BaseFragment<PlaceDetailsContentView, PlaceDetailsContentPresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
    // These null checks only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(PlaceDetailsContentFragment instance) {  
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.imageService = imageServiceProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<PlaceDetailsContentFragment> create(MembersInjector<BaseFragment<PlaceDetailsContentView, PlaceDetailsContentPresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
      return new PlaceDetailsContentFragment_MembersInjector(supertypeInjector, imageServiceProvider, navigatorProvider);
  }
}
