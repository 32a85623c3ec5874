/*
 * Supplies ChooserByEventPresenter objects. Each get reads the interactor provider and the mapper
 * provider, passes the results to the constructor, and then hands the new object to the
 * MembersInjector. The static create method only forwards its three arguments to the constructor,
 * so the two ways of building the factory act the same.
 */
package ru.zalvizo.todotogo.presenter.search;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.search.GetEntitiesWithPagingBySearchTermInteractorImpl;
import ru.zalvizo.todotogo.mapper.discover.DiscoverSearchModelDataMapper;

public final class ChooserByEventPresenter_Factory implements Factory<ChooserByEventPresenter> {
  private final MembersInjector<ChooserByEventPresenter> membersInjector;

  private final Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider;

  private final Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider;

  public ChooserByEventPresenter_Factory(
      MembersInjector<ChooserByEventPresenter> membersInjector,
      Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider,
      Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider) {
    // The asserts guard the providers only when the JVM runs with assertions on. Otherwise a null
    // is accepted here and only shows up on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert searchInteractorProvider != null;
    this.searchInteractorProvider = searchInteractorProvider;
    assert discoverModelDataMapperProvider != null;
    this.discoverModelDataMapperProvider = discoverModelDataMapperProvider;
  }

  @Override
  public ChooserByEventPresenter get() {
    // No instance is reused between calls. Each get builds a new presenter, and the providers
    // decide whether the interactor and mapper are shared.
    ChooserByEventPresenter instance =
        new ChooserByEventPresenter(
            searchInteractorProvider.get(), discoverModelDataMapperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChooserByEventPresenter> create(
      MembersInjector<ChooserByEventPresenter> membersInjector,
      Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider,
      Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider) {
    return new ChooserByEventPresenter_Factory(
        membersInjector, searchInteractorProvider, discoverModelDataMapperProvider);
  }
}
