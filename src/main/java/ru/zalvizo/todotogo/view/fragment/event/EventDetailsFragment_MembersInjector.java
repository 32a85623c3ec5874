/*
 * Fills the injected fields of EventDetailsFragment. It first delegates the fields declared by
 * BaseFragment to the supertype injector, then sets five services from their providers: share,
 * navigation, auth, local storage and images. create is a static factory equivalent to the
 * constructor, and the instance keeps only its six final references.
 */
package ru.zalvizo.todotogo.view.fragment.event;

import dagger.MembersInjector;

import obnozo.ru.localstorage.LocalStorageService;

import javax.inject.Provider;

import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.services.share.ShareService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.event.EventDetailsPresenter;
import ru.zalvizo.todotogo.view.EventDetailsView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class EventDetailsFragment_MembersInjector implements MembersInjector<EventDetailsFragment> {
  private final MembersInjector<BaseFragment<EventDetailsView, EventDetailsPresenter>> supertypeInjector;
  private final Provider<ShareService> shareServiceProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AuthService> authServiceProvider;
  private final Provider<LocalStorageService> localStorageServiceProvider;
  private final Provider<ImageService> imageServiceProvider;

  public EventDetailsFragment_MembersInjector(
      MembersInjector<BaseFragment<EventDetailsView, EventDetailsPresenter>> supertypeInjector, Provider<ShareService> shareServiceProvider, Provider<Navigator> navigatorProvider, Provider<AuthService> authServiceProvider, Provider<LocalStorageService> localStorageServiceProvider, Provider<ImageService> imageServiceProvider) {  
    // Each check runs only with Java assertions enabled. Without them a null provider is stored
    // silently and only fails in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert shareServiceProvider != null;
    this.shareServiceProvider = shareServiceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert localStorageServiceProvider != null;
    this.localStorageServiceProvider = localStorageServiceProvider;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
  }

  @Override
  public void injectMembers(EventDetailsFragment instance) {  
    // A null fragment is rejected with an explicit message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then this class's five fields in a fixed order.
    supertypeInjector.injectMembers(instance);
    // Every injectMembers call asks each provider again. Whether two fragments get the same
    // service object depends on the scope of that binding in the component.
    instance.shareService = shareServiceProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.authService = authServiceProvider.get();
    instance.localStorageService = localStorageServiceProvider.get();
    instance.imageService = imageServiceProvider.get();
  }

  public static MembersInjector<EventDetailsFragment> create(
      MembersInjector<BaseFragment<EventDetailsView, EventDetailsPresenter>> supertypeInjector, Provider<ShareService> shareServiceProvider, Provider<Navigator> navigatorProvider, Provider<AuthService> authServiceProvider, Provider<LocalStorageService> localStorageServiceProvider, Provider<ImageService> imageServiceProvider) {  
      return new EventDetailsFragment_MembersInjector(supertypeInjector, shareServiceProvider, navigatorProvider, authServiceProvider, localStorageServiceProvider, imageServiceProvider);
  }
}
