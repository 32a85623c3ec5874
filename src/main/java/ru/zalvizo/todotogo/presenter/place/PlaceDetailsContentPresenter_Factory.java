/*
 * Produces PlaceDetailsContentPresenter objects for Dagger. Each get() takes a place-details
 * interactor and a content mapper from their Providers, constructs the presenter with them and
 * runs the members injector on the result. create only wraps the providers.
 */
package ru.zalvizo.todotogo.presenter.place;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.place.GetPlaceDetailsInteractor;
import ru.zalvizo.todotogo.mapper.discover.ContentToContentViewModelMapper;

public final class PlaceDetailsContentPresenter_Factory implements Factory<PlaceDetailsContentPresenter> {
  private final MembersInjector<PlaceDetailsContentPresenter> membersInjector;
  private final Provider<GetPlaceDetailsInteractor> getPlaceDetailsProvider;
  private final Provider<ContentToContentViewModelMapper> contentViewModelMapperProvider;

  public PlaceDetailsContentPresenter_Factory(
      MembersInjector<PlaceDetailsContentPresenter> membersInjector,
      Provider<GetPlaceDetailsInteractor> getPlaceDetailsProvider,
      Provider<ContentToContentViewModelMapper> contentViewModelMapperProvider) {
    // Java asserts reject null arguments only when assertions are enabled; without them a null
    // provider is kept and fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getPlaceDetailsProvider != null;
    this.getPlaceDetailsProvider = getPlaceDetailsProvider;
    assert contentViewModelMapperProvider != null;
    this.contentViewModelMapperProvider = contentViewModelMapperProvider;
  }

  @Override
  public PlaceDetailsContentPresenter get() {
    // The provider order matches the constructor parameters: interactor first, mapper second.
    PlaceDetailsContentPresenter instance =
        new PlaceDetailsContentPresenter(
            getPlaceDetailsProvider.get(), contentViewModelMapperProvider.get());
    // Member injection happens after the constructor, so any injected members are still unset
    // while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlaceDetailsContentPresenter> create(
      MembersInjector<PlaceDetailsContentPresenter> membersInjector,
      Provider<GetPlaceDetailsInteractor> getPlaceDetailsProvider,
      Provider<ContentToContentViewModelMapper> contentViewModelMapperProvider) {
    return new PlaceDetailsContentPresenter_Factory(
        membersInjector, getPlaceDetailsProvider, contentViewModelMapperProvider);
  }
}
