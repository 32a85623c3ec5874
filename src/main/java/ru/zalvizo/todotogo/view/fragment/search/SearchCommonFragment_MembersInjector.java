/*
 * Fills the @Inject fields of a SearchCommonFragment. It first runs the supertype injector for
 * whatever BaseFragment needs, then sets the navigator, image service and local storage service,
 * each taken from its Provider at injection time. create is a static factory that takes the same
 * four arguments as the constructor.
 */
package ru.zalvizo.todotogo.view.fragment.search;

import dagger.MembersInjector;

import obnozo.ru.localstorage.LocalStorageService;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.search.SearchCommonPresenter;
import ru.zalvizo.todotogo.view.SearchCommonView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class SearchCommonFragment_MembersInjector
    implements MembersInjector<SearchCommonFragment> {
  private final MembersInjector<BaseFragment<SearchCommonView, SearchCommonPresenter>>
      supertypeInjector;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ImageService> imageServiceProvider;
  private final Provider<LocalStorageService> localStorageServiceProvider;

  public SearchCommonFragment_MembersInjector(
      MembersInjector<BaseFragment<SearchCommonView, SearchCommonPresenter>> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<ImageService> imageServiceProvider,
      Provider<LocalStorageService> localStorageServiceProvider) {
    // These asserts reject null injectors or providers only when Java assertions are enabled;
    // otherwise a null is stored and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert localStorageServiceProvider != null;
    this.localStorageServiceProvider = localStorageServiceProvider;
  }

  @Override
  public void injectMembers(SearchCommonFragment instance) {
    // A null fragment is rejected with NullPointerException before any injector or provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in a fixed order: base class first, then navigator, imageService and
    // localStorageService.
    supertypeInjector.injectMembers(instance);
    instance.navigator = navigatorProvider.get();
    instance.imageService = imageServiceProvider.get();
    instance.localStorageService = localStorageServiceProvider.get();
  }

  public static MembersInjector<SearchCommonFragment> create(
      MembersInjector<BaseFragment<SearchCommonView, SearchCommonPresenter>> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<ImageService> imageServiceProvider,
      Provider<LocalStorageService> localStorageServiceProvider) {
    return new SearchCommonFragment_MembersInjector(
        supertypeInjector, navigatorProvider, imageServiceProvider, localStorageServiceProvider);
  }
}
