/*
 * Builds SearchCommonPresenter instances for dependency injection. get pulls an interactor and a
 * mapper from the stored providers and passes them to the constructor. It then runs the members
 * injector on the new object before returning it. create is a static shortcut that wraps the
 * constructor.
 */
package ru.zalvizo.todotogo.presenter.search;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.common.SearchInteractor;
import ru.zalvizo.todotogo.mapper.discover.DiscoverSearchModelDataMapper;

public final class SearchCommonPresenter_Factory implements Factory<SearchCommonPresenter> {
  private final MembersInjector<SearchCommonPresenter> membersInjector;

  private final Provider<SearchInteractor> searchInteractorProvider;

  private final Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider;

  public SearchCommonPresenter_Factory(
      MembersInjector<SearchCommonPresenter> membersInjector,
      Provider<SearchInteractor> searchInteractorProvider,
      Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider) {
    // These asserts only run when Java assertions are enabled, and without them any null argument
    // is stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert searchInteractorProvider != null;
    this.searchInteractorProvider = searchInteractorProvider;
    assert discoverModelDataMapperProvider != null;
    this.discoverModelDataMapperProvider = discoverModelDataMapperProvider;
  }

  @Override
  public SearchCommonPresenter get() {
    SearchCommonPresenter instance =
        new SearchCommonPresenter(searchInteractorProvider.get(), discoverModelDataMapperProvider.get());
    // Members injection runs after construction, so injected fields or methods are applied to a
    // fully built presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchCommonPresenter> create(
      MembersInjector<SearchCommonPresenter> membersInjector,
      Provider<SearchInteractor> searchInteractorProvider,
      Provider<DiscoverSearchModelDataMapper> discoverModelDataMapperProvider) {
    return new SearchCommonPresenter_Factory(membersInjector, searchInteractorProvider, discoverModelDataMapperProvider);
  }
}
