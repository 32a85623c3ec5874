/*
 * Turns a provider for the event search interactor and a provider for the mapper into new
 * SearchByEventPresenter objects. Each object is passed through the MembersInjector before it is
 * returned. The static create method only forwards its arguments to the constructor. Any
 * @PerActivity reuse is not handled here, because get itself always constructs a new presenter.
 */
package ru.zalvizo.todotogo.presenter.search;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.search.GetEntitiesWithPagingBySearchTermInteractorImpl;
import ru.zalvizo.todotogo.mapper.discover.DiscoverSearchModelDataMapper;

public final class SearchByEventPresenter_Factory implements Factory<SearchByEventPresenter> {
  private final MembersInjector<SearchByEventPresenter> membersInjector;

  private final Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider;

  private final Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider;

  public SearchByEventPresenter_Factory(
      MembersInjector<SearchByEventPresenter> membersInjector,
      Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider,
      Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider) {
    // The null checks exist only with assertions enabled. Otherwise a null provider is stored and
    // fails the first time get runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert searchInteractorProvider != null;
    this.searchInteractorProvider = searchInteractorProvider;
    assert discoverModelDataMapperProvider != null;
    this.discoverModelDataMapperProvider = discoverModelDataMapperProvider;
  }

  @Override
  public SearchByEventPresenter get() {
    // Both providers are called once per get, in constructor-argument order, before member
    // injection completes the presenter.
    SearchByEventPresenter instance =
        new SearchByEventPresenter(
            searchInteractorProvider.get(), discoverModelDataMapperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchByEventPresenter> create(
      MembersInjector<SearchByEventPresenter> membersInjector,
      Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider,
      Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider) {
    return new SearchByEventPresenter_Factory(
        membersInjector, searchInteractorProvider, discoverModelDataMapperProvider);
  }
}
