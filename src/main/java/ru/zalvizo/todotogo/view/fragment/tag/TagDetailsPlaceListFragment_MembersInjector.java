/*
 * Fills a TagDetailsPlaceListFragment's injected fields from Dagger providers. injectMembers runs
 * the BaseFragment injector first, then writes an ImageService and a Navigator into the fragment.
 * The constructor and create take the image service provider before the navigator provider, the
 * reverse of the TagDetailsFragment injector, so callers must pass them in this order.
 */
package ru.zalvizo.todotogo.view.fragment.tag;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.tag.TagDetailsPlaceListPresenter;
import ru.zalvizo.todotogo.view.TagDetailsPlaceListView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class TagDetailsPlaceListFragment_MembersInjector implements MembersInjector<TagDetailsPlaceListFragment> {
  private final MembersInjector<BaseFragment<TagDetailsPlaceListView, TagDetailsPlaceListPresenter>> supertypeInjector;
  private final Provider<ImageService> imageServiceProvider;
  private final Provider<Navigator> navigatorProvider;

  public TagDetailsPlaceListFragment_MembersInjector(
      MembersInjector<BaseFragment<TagDetailsPlaceListView, TagDetailsPlaceListPresenter>> supertypeInjector, 
      Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {
    // The null checks are asserts, active only with assertions enabled; without them a null
    // provider is kept and fails on the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(TagDetailsPlaceListFragment instance) {
    // Rejects a null fragment with an explicit message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseFragment fields are set first, before the two fields declared on the
    // place-list fragment.
    supertypeInjector.injectMembers(instance);
    instance.imageService = imageServiceProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<TagDetailsPlaceListFragment> create(
      MembersInjector<BaseFragment<TagDetailsPlaceListView, TagDetailsPlaceListPresenter>> supertypeInjector, 
      Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {
    // Provider order is supertype, image service, navigator, matching the constructor.
    return new TagDetailsPlaceListFragment_MembersInjector(supertypeInjector, imageServiceProvider, navigatorProvider);
  }
}
