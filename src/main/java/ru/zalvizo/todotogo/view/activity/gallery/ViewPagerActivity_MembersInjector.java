/*
 * Fills a ViewPagerActivity's injected fields in two steps: first everything BaseActivity needs
 * through the supertype injector, then its imageService from the provider. The constructor and
 * create only store these two collaborators for later calls.
 */
package ru.zalvizo.todotogo.view.activity.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.view.activity.BaseActivity;

public final class ViewPagerActivity_MembersInjector implements MembersInjector<ViewPagerActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ImageService> imageServiceProvider;

  public ViewPagerActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ImageService> imageServiceProvider) {
    // These checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
  }

  @Override
  public void injectMembers(ViewPagerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set before the subclass field, so BaseActivity's members are in place
    // first.
    supertypeInjector.injectMembers(instance);
    // The provider is queried on every call; whether the same ImageService comes back depends on
    // the provider's binding.
    instance.imageService = imageServiceProvider.get();
  }

  public static MembersInjector<ViewPagerActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ImageService> imageServiceProvider) {
    return new ViewPagerActivity_MembersInjector(supertypeInjector, imageServiceProvider);
  }
}
