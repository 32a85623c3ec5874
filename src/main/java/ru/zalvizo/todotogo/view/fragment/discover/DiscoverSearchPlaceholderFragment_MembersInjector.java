/*
 * Fills the injectable fields of the search placeholder fragment. injectMembers first gives the
 * instance to the supertype injector for the inherited members. It then takes a Navigator and an
 * ImageService from their providers and stores them in the fragment's package-visible fields. The
 * static create method builds the injector from the same three arguments as the constructor.
 */
package ru.zalvizo.todotogo.view.fragment.discover;

import dagger.MembersInjector;

import zalvizo.ru.mvp.BaseMvpFragment;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.discover.DiscoverSearchPlaceholderPresenter;
import ru.zalvizo.todotogo.view.DiscoverSearchPlaceholderView;

public final class DiscoverSearchPlaceholderFragment_MembersInjector
    implements MembersInjector<DiscoverSearchPlaceholderFragment> {
  private final MembersInjector<BaseMvpFragment<DiscoverSearchPlaceholderView, DiscoverSearchPlaceholderPresenter>> supertypeInjector;
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageService> imageServiceProvider;

  public DiscoverSearchPlaceholderFragment_MembersInjector(
      MembersInjector<BaseMvpFragment<DiscoverSearchPlaceholderView, DiscoverSearchPlaceholderPresenter>>
          supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<ImageService> imageServiceProvider) {
    // The asserts check for null only when JVM assertions are enabled; otherwise a null provider
    // is stored and fails on the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
  }

  @Override
  public void injectMembers(DiscoverSearchPlaceholderFragment instance) {
    // A null instance is rejected before any provider is touched, so nothing is half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, then this class's own fields.
    supertypeInjector.injectMembers(instance);
    // A provider's get() runs on each injection, so sharing of the Navigator or ImageService
    // depends on the provider's binding.
    instance.navigator = navigatorProvider.get();
    instance.imageService = imageServiceProvider.get();
  }

  public static MembersInjector<DiscoverSearchPlaceholderFragment> create(
      MembersInjector<BaseMvpFragment<DiscoverSearchPlaceholderView, DiscoverSearchPlaceholderPresenter>>
          supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<ImageService> imageServiceProvider) {
    // Same result as calling the constructor directly.
    return new DiscoverSearchPlaceholderFragment_MembersInjector(
        supertypeInjector, navigatorProvider, imageServiceProvider);
  }
}
