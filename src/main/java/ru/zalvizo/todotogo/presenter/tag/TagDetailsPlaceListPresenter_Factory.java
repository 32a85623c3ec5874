/*
 * Builds TagDetailsPlaceListPresenter instances for dependency injection. get draws a navigator, a
 * place interactor and a place mapper from their providers, in constructor order, and builds the
 * presenter. It then applies the members injector to the new instance. The static create method
 * forwards its four arguments to the constructor and returns the resulting factory.
 */
package ru.zalvizo.todotogo.presenter.tag;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.tag.GetByTagIdInteractor;
import ru.zalvizo.todotogo.mapper.discover.PlaceToDiscoverModelMapper;
import ru.zalvizo.todotogo.navigation.Navigator;

public final class TagDetailsPlaceListPresenter_Factory implements Factory<TagDetailsPlaceListPresenter> {
  private final MembersInjector<TagDetailsPlaceListPresenter> membersInjector;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetByTagIdInteractor> getPlaceListInteractorProvider;

  private final Provider<PlaceToDiscoverModelMapper> placeToDiscoverModelMapperProvider;

  public TagDetailsPlaceListPresenter_Factory(
      MembersInjector<TagDetailsPlaceListPresenter> membersInjector,
      Provider<Navigator> navigatorProvider,
      Provider<GetByTagIdInteractor> getPlaceListInteractorProvider,
      Provider<PlaceToDiscoverModelMapper> placeToDiscoverModelMapperProvider) {
    // These are Java assertions, active only when assertions are enabled. Without them, null
    // providers are stored unchecked and fail later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert getPlaceListInteractorProvider != null;
    this.getPlaceListInteractorProvider = getPlaceListInteractorProvider;
    assert placeToDiscoverModelMapperProvider != null;
    this.placeToDiscoverModelMapperProvider = placeToDiscoverModelMapperProvider;
  }

  @Override
  public TagDetailsPlaceListPresenter get() {
    // Each get call asks every provider again, so the providers' scoping decides whether
    // presenters share their dependencies.
    TagDetailsPlaceListPresenter instance =
        new TagDetailsPlaceListPresenter(
            navigatorProvider.get(),
            getPlaceListInteractorProvider.get(),
            placeToDiscoverModelMapperProvider.get());
    // Members injection follows construction, since it works on an already built instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TagDetailsPlaceListPresenter> create(
      MembersInjector<TagDetailsPlaceListPresenter> membersInjector,
      Provider<Navigator> navigatorProvider,
      Provider<GetByTagIdInteractor> getPlaceListInteractorProvider,
      Provider<PlaceToDiscoverModelMapper> placeToDiscoverModelMapperProvider) {
    return new TagDetailsPlaceListPresenter_Factory(
        membersInjector,
        navigatorProvider,
        getPlaceListInteractorProvider,
        placeToDiscoverModelMapperProvider);
  }
}
