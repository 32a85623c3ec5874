/*
 * Fills the injected fields of EventDetailsContentFragment. It first delegates the fields declared
 * by BaseFragment to the supertype injector, then sets imageService and navigator from their
 * providers. create is a static factory that does the same as the constructor.
 */
package ru.zalvizo.todotogo.view.fragment.event;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.event.EventDetailsContentPresenter;
import ru.zalvizo.todotogo.view.EventDetailsContentView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class EventDetailsContentFragment_MembersInjector implements MembersInjector<EventDetailsContentFragment> {
  private final MembersInjector<BaseFragment<EventDetailsContentView, EventDetailsContentPresenter>> supertypeInjector;
  private final Provider<ImageService> imageServiceProvider;
  private final Provider<Navigator> navigatorProvider;

  public EventDetailsContentFragment_MembersInjector(
      MembersInjector<BaseFragment<EventDetailsContentView, EventDetailsContentPresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
    // These checks only run when Java assertions are enabled. Otherwise a null provider is stored
    // and only fails when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(EventDetailsContentFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's fields. Each provider is asked afresh on
    // every call, so whether the instances are shared depends on how the component scopes them.
    supertypeInjector.injectMembers(instance);
    instance.imageService = imageServiceProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<EventDetailsContentFragment> create(
      MembersInjector<BaseFragment<EventDetailsContentView, EventDetailsContentPresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
      return new EventDetailsContentFragment_MembersInjector(supertypeInjector, imageServiceProvider, navigatorProvider);
  }
}
