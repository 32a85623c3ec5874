/*
 * Fills a TagDetailsFragment's injected fields from Dagger providers. injectMembers first
 * delegates to the BaseFragment injector so inherited dependencies are set, then pulls a Navigator
 * and an ImageService from their providers and writes them straight into the fragment's fields.
 */
package ru.zalvizo.todotogo.view.fragment.tag;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.tag.TagDetailsPresenter;
import ru.zalvizo.todotogo.view.TagDetailsView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class TagDetailsFragment_MembersInjector implements MembersInjector<TagDetailsFragment> {
  /**
   * Handles the fields declared on BaseFragment, parameterised with this screen's view and
   * presenter types.
   */
  private final MembersInjector<BaseFragment<TagDetailsView, TagDetailsPresenter>> supertypeInjector;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ImageService> imageServiceProvider;

  public TagDetailsFragment_MembersInjector(
      MembersInjector<BaseFragment<TagDetailsView, TagDetailsPresenter>> supertypeInjector, 
      Provider<Navigator> navigatorProvider, Provider<ImageService> imageServiceProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
  }

  @Override
  public void injectMembers(TagDetailsFragment instance) {
    // A null fragment is rejected up front with an explicit message instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected before the subclass fields, so anything BaseFragment needs is in
    // place before the fragment-specific dependencies.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so whether fragments share one Navigator depends on
    // how the provider is bound.
    instance.navigator = navigatorProvider.get();
    instance.imageService = imageServiceProvider.get();
  }

  /**
   * Static factory taking the providers in the order supertype, navigator, image service.
   */
  public static MembersInjector<TagDetailsFragment> create(
      MembersInjector<BaseFragment<TagDetailsView, TagDetailsPresenter>> supertypeInjector, 
      Provider<Navigator> navigatorProvider, Provider<ImageService> imageServiceProvider) {
    return new TagDetailsFragment_MembersInjector(supertypeInjector, navigatorProvider, imageServiceProvider);
  }
}
