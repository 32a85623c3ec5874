/*
 * Builds ChooserByArticlePresenter instances from two providers: one for the named search
 * interactor and one for the mapper. After construction, a MembersInjector fills the instance's
 * injectable members. The create method is a static shortcut to the constructor, with the same
 * three arguments in the same order.
 */
package ru.zalvizo.todotogo.presenter.search;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.search.GetEntitiesWithPagingBySearchTermInteractorImpl;
import ru.zalvizo.todotogo.mapper.discover.DiscoverSearchModelDataMapper;

public final class ChooserByArticlePresenter_Factory implements Factory<ChooserByArticlePresenter> {
  private final MembersInjector<ChooserByArticlePresenter> membersInjector;

  private final Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider;

  private final Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider;

  public ChooserByArticlePresenter_Factory(
      MembersInjector<ChooserByArticlePresenter> membersInjector,
      Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider,
      Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider) {
    // These checks run only when Java assertions are enabled. With assertions off, a null provider
    // is stored silently and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert searchInteractorProvider != null;
    this.searchInteractorProvider = searchInteractorProvider;
    assert discoverModelDataMapperProvider != null;
    this.discoverModelDataMapperProvider = discoverModelDataMapperProvider;
  }

  @Override
  public ChooserByArticlePresenter get() {
    // Every call pulls fresh values from both providers and returns a new presenter. Nothing is
    // cached here, and members are injected only after the constructor has finished.
    ChooserByArticlePresenter instance =
        new ChooserByArticlePresenter(
            searchInteractorProvider.get(), discoverModelDataMapperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChooserByArticlePresenter> create(
      MembersInjector<ChooserByArticlePresenter> membersInjector,
      Provider<GetEntitiesWithPagingBySearchTermInteractorImpl> searchInteractorProvider,
      Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider) {
    return new ChooserByArticlePresenter_Factory(
        membersInjector, searchInteractorProvider, discoverModelDataMapperProvider);
  }
}
