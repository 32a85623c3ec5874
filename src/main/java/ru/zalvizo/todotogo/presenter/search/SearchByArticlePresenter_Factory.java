/*
 * Produces SearchByArticlePresenter instances. It keeps a provider for the named article search
 * interactor, a provider for the mapper, and a MembersInjector that is applied to each new
 * presenter after construction. The static create method builds the same factory as the public
 * constructor from the same three arguments.
 */
package ru.zalvizo.todotogo.presenter.search;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.search.GetEntitiesWithPagingBySearchTermInteractorImpl;
import ru.zalvizo.todotogo.mapper.discover.DiscoverSearchModelDataMapper;

public final class SearchByArticlePresenter_Factory implements Factory<SearchByArticlePresenter> {
  private final MembersInjector<SearchByArticlePresenter> membersInjector;

  private final Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider;

  private final Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider;

  public SearchByArticlePresenter_Factory(
      MembersInjector<SearchByArticlePresenter> membersInjector,
      Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider,
      Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider) {
    // These checks only fire with assertions enabled. With them disabled, a null provider reaches
    // the field and the failure moves to the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert searchInteractorProvider != null;
    this.searchInteractorProvider = searchInteractorProvider;
    assert discoverModelDataMapperProvider != null;
    this.discoverModelDataMapperProvider = discoverModelDataMapperProvider;
  }

  @Override
  public SearchByArticlePresenter get() {
    // A separate presenter comes out of every call, because both providers are asked again each
    // time and no instance is kept. Injecting members follows construction, so the constructor
    // cannot see injected fields.
    SearchByArticlePresenter instance =
        new SearchByArticlePresenter(
            searchInteractorProvider.get(), discoverModelDataMapperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchByArticlePresenter> create(
      MembersInjector<SearchByArticlePresenter> membersInjector,
      Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider,
      Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider) {
    return new SearchByArticlePresenter_Factory(
        membersInjector, searchInteractorProvider, discoverModelDataMapperProvider);
  }
}
