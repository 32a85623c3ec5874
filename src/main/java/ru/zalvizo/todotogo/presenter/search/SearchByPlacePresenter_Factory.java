/*
 * Supplies SearchByPlacePresenter objects. It combines a provider for the place search interactor,
 * a provider for the mapper, and a MembersInjector that runs on each presenter right after its
 * constructor. The static create method gives the same result as calling the constructor directly.
 * Like the other factories, it never reuses a presenter between calls to get.
 */
package ru.zalvizo.todotogo.presenter.search;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.search.GetEntitiesWithPagingBySearchTermInteractorImpl;
import ru.zalvizo.todotogo.mapper.discover.DiscoverSearchModelDataMapper;

public final class SearchByPlacePresenter_Factory implements Factory<SearchByPlacePresenter> {
  private final MembersInjector<SearchByPlacePresenter> membersInjector;

  private final Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider;

  private final Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider;

  public SearchByPlacePresenter_Factory(
      MembersInjector<SearchByPlacePresenter> membersInjector,
      Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider,
      Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider) {
    // The asserts guard against null providers only when assertions are switched on. With them
    // off, the failure appears later, at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert searchInteractorProvider != null;
    this.searchInteractorProvider = searchInteractorProvider;
    assert discoverModelDataMapperProvider != null;
    this.discoverModelDataMapperProvider = discoverModelDataMapperProvider;
  }

  @Override
  public SearchByPlacePresenter get() {
    // A new presenter is built on every call from freshly requested dependencies, then members are
    // injected and the presenter is returned.
    SearchByPlacePresenter instance =
        new SearchByPlacePresenter(
            searchInteractorProvider.get(), discoverModelDataMapperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchByPlacePresenter> create(
      MembersInjector<SearchByPlacePresenter> membersInjector,
      Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider,
      Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider) {
    return new SearchByPlacePresenter_Factory(
        membersInjector, searchInteractorProvider, discoverModelDataMapperProvider);
  }
}
