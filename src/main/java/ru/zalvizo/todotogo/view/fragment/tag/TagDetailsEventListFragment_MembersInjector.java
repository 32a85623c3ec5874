/*
 * Injects TagDetailsEventListFragment. injectMembers rejects a null instance and delegates to the
 * BaseFragment injector for the inherited fields. It then assigns imageService and navigator from
 * one get() call on each Provider. create is a static factory that only wraps the constructor.
 */
package ru.zalvizo.todotogo.view.fragment.tag;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.tag.TagDetailsEventListPresenter;
import ru.zalvizo.todotogo.view.TagDetailsEventListView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class TagDetailsEventListFragment_MembersInjector implements MembersInjector<TagDetailsEventListFragment> {
  private final MembersInjector<BaseFragment<TagDetailsEventListView, TagDetailsEventListPresenter>> supertypeInjector;
  private final Provider<ImageService> imageServiceProvider;
  private final Provider<Navigator> navigatorProvider;

  /**
   * These checks are Java asserts, active only when assertions are enabled, so null collaborators
   * can otherwise be stored.
   */
  public TagDetailsEventListFragment_MembersInjector(MembersInjector<BaseFragment<TagDetailsEventListView, TagDetailsEventListPresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(TagDetailsEventListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first, before the two fields declared on the fragment itself.
    supertypeInjector.injectMembers(instance);
    instance.imageService = imageServiceProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<TagDetailsEventListFragment> create(MembersInjector<BaseFragment<TagDetailsEventListView, TagDetailsEventListPresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
      return new TagDetailsEventListFragment_MembersInjector(supertypeInjector, imageServiceProvider, navigatorProvider);
  }
}
