/*
 * Creates ChooserByPlacePresenter objects on demand. It holds providers for the place search
 * interactor and the mapper, plus a MembersInjector that runs on each new instance once the
 * constructor has built it. The static create method wraps the constructor with identical
 * arguments.
 */
package ru.zalvizo.todotogo.presenter.search;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.search.GetEntitiesWithPagingBySearchTermInteractorImpl;
import ru.zalvizo.todotogo.mapper.discover.DiscoverSearchModelDataMapper;

public final class ChooserByPlacePresenter_Factory implements Factory<ChooserByPlacePresenter> {
  private final MembersInjector<ChooserByPlacePresenter> membersInjector;

  private final Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider;

  private final Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider;

  public ChooserByPlacePresenter_Factory(
      MembersInjector<ChooserByPlacePresenter> membersInjector,
      Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider,
      Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider) {
    // The non-null checks depend on assertions being enabled at run time. Without them, a missing
    // provider is not noticed until get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert searchInteractorProvider != null;
    this.searchInteractorProvider = searchInteractorProvider;
    assert discoverModelDataMapperProvider != null;
    this.discoverModelDataMapperProvider = discoverModelDataMapperProvider;
  }

  @Override
  public ChooserByPlacePresenter get() {
    // The interactor and mapper are fetched in argument order on every call. The returned
    // presenter is always newly built and has its members injected before it is handed out.
    ChooserByPlacePresenter instance =
        new ChooserByPlacePresenter(
            searchInteractorProvider.get(), discoverModelDataMapperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChooserByPlacePresenter> create(
      MembersInjector<ChooserByPlacePresenter> membersInjector,
      Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider,
      Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider) {
    return new ChooserByPlacePresenter_Factory(
        membersInjector, searchInteractorProvider, discoverModelDataMapperProvider);
  }
}
