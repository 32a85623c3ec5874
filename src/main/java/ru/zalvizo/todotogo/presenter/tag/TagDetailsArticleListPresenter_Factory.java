/*
 * Builds TagDetailsArticleListPresenter instances for dependency injection. get takes the
 * interactor and the article mapper from their providers, constructs the presenter, and applies
 * the members injector before returning it. Each get call asks the providers again, so the
 * providers decide whether dependencies are shared. create is a static shortcut for the
 * constructor.
 */
package ru.zalvizo.todotogo.presenter.tag;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.tag.GetByTagIdInteractor;
import ru.zalvizo.todotogo.mapper.discover.ArticleToDiscoverModelMapper;

public final class TagDetailsArticleListPresenter_Factory implements Factory<TagDetailsArticleListPresenter> {
  private final MembersInjector<TagDetailsArticleListPresenter> membersInjector;

  private final Provider<GetByTagIdInteractor> getArticleListInteractorProvider;

  private final Provider<ArticleToDiscoverModelMapper> articleToDiscoverModelMapperProvider;

  public TagDetailsArticleListPresenter_Factory(
      MembersInjector<TagDetailsArticleListPresenter> membersInjector,
      Provider<GetByTagIdInteractor> getArticleListInteractorProvider,
      Provider<ArticleToDiscoverModelMapper> articleToDiscoverModelMapperProvider) {
    // These null checks are Java assertions, which only run when assertions are enabled. Otherwise
    // a null provider is stored and fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getArticleListInteractorProvider != null;
    this.getArticleListInteractorProvider = getArticleListInteractorProvider;
    assert articleToDiscoverModelMapperProvider != null;
    this.articleToDiscoverModelMapperProvider = articleToDiscoverModelMapperProvider;
  }

  @Override
  public TagDetailsArticleListPresenter get() {
    TagDetailsArticleListPresenter instance =
        new TagDetailsArticleListPresenter(
            getArticleListInteractorProvider.get(), articleToDiscoverModelMapperProvider.get());
    // Injection of members comes after the constructor call, because it needs an existing instance
    // to work on.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TagDetailsArticleListPresenter> create(
      MembersInjector<TagDetailsArticleListPresenter> membersInjector,
      Provider<GetByTagIdInteractor> getArticleListInteractorProvider,
      Provider<ArticleToDiscoverModelMapper> articleToDiscoverModelMapperProvider) {
    return new TagDetailsArticleListPresenter_Factory(
        membersInjector, getArticleListInteractorProvider, articleToDiscoverModelMapperProvider);
  }
}
