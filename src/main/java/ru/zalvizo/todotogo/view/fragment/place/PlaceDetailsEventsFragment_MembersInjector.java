/*
 * Fills the events fragment's injected fields. It holds an injector for the BaseFragment type and
 * one provider each for ImageService and Navigator, passed in through the constructor or create.
 * injectMembers runs the base-type injector first, then assigns imageService and navigator from
 * each provider's get().
 */
package ru.zalvizo.todotogo.view.fragment.place;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.place.PlaceDetailsEventsPresenter;
import ru.zalvizo.todotogo.view.PlaceDetailsEventsView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class PlaceDetailsEventsFragment_MembersInjector implements MembersInjector<PlaceDetailsEventsFragment> {
  private final MembersInjector<BaseFragment<PlaceDetailsEventsView, PlaceDetailsEventsPresenter>> supertypeInjector;
  private final Provider<ImageService> imageServiceProvider;
  private final Provider<Navigator> navigatorProvider;

  public PlaceDetailsEventsFragment_MembersInjector(MembersInjector<BaseFragment<PlaceDetailsEventsView, PlaceDetailsEventsPresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
    // These checks only take effect when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(PlaceDetailsEventsFragment instance) {  
    // A null fragment fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.imageService = imageServiceProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<PlaceDetailsEventsFragment> create(MembersInjector<BaseFragment<PlaceDetailsEventsView, PlaceDetailsEventsPresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
      return new PlaceDetailsEventsFragment_MembersInjector(supertypeInjector, imageServiceProvider, navigatorProvider);
  }
}
