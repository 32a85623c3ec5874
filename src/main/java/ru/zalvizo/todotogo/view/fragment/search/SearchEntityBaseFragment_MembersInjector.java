/*
 * Fills a SearchEntityBaseFragment's navigator and image service for any pair of presenter and
 * view types. It does so after the supertype injector has filled the BaseFragment fields. Each
 * value is fetched from its Provider at injection time, and create builds the injector with its
 * type parameters inferred from the arguments.
 */
package ru.zalvizo.todotogo.view.fragment.search;

import dagger.MembersInjector;

import zalvizo.ru.mvp.BasePresenter;
import zalvizo.ru.mvp.BaseView;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class SearchEntityBaseFragment_MembersInjector<P extends BasePresenter, V extends BaseView>
    implements MembersInjector<SearchEntityBaseFragment<P, V>> {
  private final MembersInjector<BaseFragment<V, P>> supertypeInjector;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ImageService> imageServiceProvider;

  public SearchEntityBaseFragment_MembersInjector(
      MembersInjector<BaseFragment<V, P>> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<ImageService> imageServiceProvider) {
    // The asserts reject null injectors or providers only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
  }

  @Override
  public void injectMembers(SearchEntityBaseFragment<P, V> instance) {
    // A null fragment is rejected with NullPointerException before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.navigator = navigatorProvider.get();
    instance.imageService = imageServiceProvider.get();
  }

  public static <P extends BasePresenter, V extends BaseView> MembersInjector<SearchEntityBaseFragment<P, V>> create(
      MembersInjector<BaseFragment<V, P>> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<ImageService> imageServiceProvider) {
    return new SearchEntityBaseFragment_MembersInjector<P, V>(
        supertypeInjector, navigatorProvider, imageServiceProvider);
  }
}
