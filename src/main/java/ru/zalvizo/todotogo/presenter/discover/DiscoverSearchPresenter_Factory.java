/*
 * Creates DiscoverSearchPresenter instances for Dagger. get() draws a navigator, two search
 * interactors and two mappers from their providers and builds the presenter with them in
 * constructor order. It then runs the members injector on the result. create is a static shortcut
 * that returns a new factory over the same six arguments, and every get() call produces a new
 * presenter.
 */
package ru.zalvizo.todotogo.presenter.discover;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.common.SearchOffsetLimitIneractor;
import ru.zalvizo.todotogo.mapper.discover.EventToDiscoverModelMapper;
import ru.zalvizo.todotogo.mapper.discover.PlaceToDiscoverModelMapper;
import ru.zalvizo.todotogo.navigation.Navigator;

public final class DiscoverSearchPresenter_Factory implements Factory<DiscoverSearchPresenter> {
  private final MembersInjector<DiscoverSearchPresenter> membersInjector;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The event and place search providers share one type, so only position tells them apart: the
   * first is passed as the presenter's event search and the second as its place search. Swapping
   * them here or in create would swap the two result sections without any compile error.
   */
  private final Provider<SearchOffsetLimitIneractor> searchEventInteractorProvider;

  private final Provider<SearchOffsetLimitIneractor> searchPlaceInteractorProvider;

  private final Provider<EventToDiscoverModelMapper> eventToDiscoverModelMapperProvider;

  private final Provider<PlaceToDiscoverModelMapper> placeToDiscoverModelMapperProvider;

  public DiscoverSearchPresenter_Factory(
      MembersInjector<DiscoverSearchPresenter> membersInjector,
      Provider<Navigator> navigatorProvider,
      Provider<SearchOffsetLimitIneractor> searchEventInteractorProvider,
      Provider<SearchOffsetLimitIneractor> searchPlaceInteractorProvider,
      Provider<EventToDiscoverModelMapper> eventToDiscoverModelMapperProvider,
      Provider<PlaceToDiscoverModelMapper> placeToDiscoverModelMapperProvider) {
    // Null checks happen only with assertions enabled; without them a missing provider surfaces as
    // a NullPointerException when get() first calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert searchEventInteractorProvider != null;
    this.searchEventInteractorProvider = searchEventInteractorProvider;
    assert searchPlaceInteractorProvider != null;
    this.searchPlaceInteractorProvider = searchPlaceInteractorProvider;
    assert eventToDiscoverModelMapperProvider != null;
    this.eventToDiscoverModelMapperProvider = eventToDiscoverModelMapperProvider;
    assert placeToDiscoverModelMapperProvider != null;
    this.placeToDiscoverModelMapperProvider = placeToDiscoverModelMapperProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public DiscoverSearchPresenter get() {
    // Each provider's get() is invoked once per presenter, in argument order.
    DiscoverSearchPresenter instance =
        new DiscoverSearchPresenter(
            navigatorProvider.get(),
            searchEventInteractorProvider.get(),
            searchPlaceInteractorProvider.get(),
            eventToDiscoverModelMapperProvider.get(),
            placeToDiscoverModelMapperProvider.get());
    // Member injection follows construction, so the presenter's constructor cannot rely on
    // injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DiscoverSearchPresenter> create(
      MembersInjector<DiscoverSearchPresenter> membersInjector,
      Provider<Navigator> navigatorProvider,
      Provider<SearchOffsetLimitIneractor> searchEventInteractorProvider,
      Provider<SearchOffsetLimitIneractor> searchPlaceInteractorProvider,
      Provider<EventToDiscoverModelMapper> eventToDiscoverModelMapperProvider,
      Provider<PlaceToDiscoverModelMapper> placeToDiscoverModelMapperProvider) {
    return new DiscoverSearchPresenter_Factory(
        membersInjector,
        navigatorProvider,
        searchEventInteractorProvider,
        searchPlaceInteractorProvider,
        eventToDiscoverModelMapperProvider,
        placeToDiscoverModelMapperProvider);
  }
}
