/*
 * Fills the injected fields of TagDetailsArticleListFragment. injectMembers first delegates to the
 * injector for BaseFragment so the inherited fields are set. It then assigns imageService and
 * navigator from one get() call on each Provider. The static create factory just calls the
 * constructor with the three collaborators.
 */
package ru.zalvizo.todotogo.view.fragment.tag;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.tag.TagDetailsArticleListPresenter;
import ru.zalvizo.todotogo.view.TagDetailsArticleListView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class TagDetailsArticleListFragment_MembersInjector implements MembersInjector<TagDetailsArticleListFragment> {
  private final MembersInjector<BaseFragment<TagDetailsArticleListView, TagDetailsArticleListPresenter>> supertypeInjector;
  private final Provider<ImageService> imageServiceProvider;
  private final Provider<Navigator> navigatorProvider;

  /**
   * The null checks are assert statements, so they run only when the JVM has assertions enabled.
   * Otherwise a null collaborator is stored as is.
   */
  public TagDetailsArticleListFragment_MembersInjector(MembersInjector<BaseFragment<TagDetailsArticleListView, TagDetailsArticleListPresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(TagDetailsArticleListFragment instance) {  
    // A null instance fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so base-class fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.imageService = imageServiceProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<TagDetailsArticleListFragment> create(MembersInjector<BaseFragment<TagDetailsArticleListView, TagDetailsArticleListPresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider) {  
      return new TagDetailsArticleListFragment_MembersInjector(supertypeInjector, imageServiceProvider, navigatorProvider);
  }
}
