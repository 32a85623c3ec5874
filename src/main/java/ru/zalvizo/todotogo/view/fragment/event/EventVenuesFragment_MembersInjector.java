/*
 * Fills the injected fields of EventVenuesFragment. It first lets the supertype injector fill
 * BaseFragment's fields, then sets imageService and navigator from their providers. create is a
 * static factory equivalent to the constructor.
 */
package ru.zalvizo.todotogo.view.fragment.event;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.event.EventVenuesPresenter;
import ru.zalvizo.todotogo.view.EventVenuesView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class EventVenuesFragment_MembersInjector implements MembersInjector<EventVenuesFragment> {
  private final MembersInjector<BaseFragment<EventVenuesView, EventVenuesPresenter>> supertypeInjector;
  private final Provider<ImageService> imageServiceProvider;
  private final Provider<Navigator> navigatorProvider;

  public EventVenuesFragment_MembersInjector(
      MembersInjector<BaseFragment<EventVenuesView, EventVenuesPresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
    // These checks only run with Java assertions enabled. Otherwise a null provider is stored and
    // fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(EventVenuesFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's. Each provider is asked again on every
    // call, so sharing of instances follows the component's scopes.
    supertypeInjector.injectMembers(instance);
    instance.imageService = imageServiceProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<EventVenuesFragment> create(
      MembersInjector<BaseFragment<EventVenuesView, EventVenuesPresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
      return new EventVenuesFragment_MembersInjector(supertypeInjector, imageServiceProvider, navigatorProvider);
  }
}
