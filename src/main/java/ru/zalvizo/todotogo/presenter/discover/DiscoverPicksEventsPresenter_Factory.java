/*
 * Dagger factory for DiscoverPicksEventsPresenter. It stores a Provider for each of the seven
 * constructor dependencies plus a members injector. In get it pulls one value from each provider,
 * constructs the presenter, and applies member injection before returning it. The factory keeps no
 * instance, so each get produces a separate presenter; create only forwards its arguments to the
 * constructor.
 */
package ru.zalvizo.todotogo.presenter.discover;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.pick.GetAllPickListRemote;
import ru.zalvizo.domain.interactor.pick.GetPickListInteractor;
import ru.zalvizo.domain.interactor.tag.GetFeaturedTagListInteractor;
import ru.zalvizo.todotogo.mapper.discover.PickToDiscoverModelMapper;
import ru.zalvizo.todotogo.mapper.discover.TagToDiscoverModelMapper;
import ru.zalvizo.todotogo.navigation.Navigator;

public final class DiscoverPicksEventsPresenter_Factory
    implements Factory<DiscoverPicksEventsPresenter> {
  private final MembersInjector<DiscoverPicksEventsPresenter> membersInjector;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetFeaturedTagListInteractor> getFeaturedTagListInteractorProvider;

  private final Provider<GetPickListInteractor> getPickListInteractorProvider;

  /**
   * The raw UseCase type carries no qualifier here; the correct selected-locale use case is
   * whatever provider was passed in.
   */
  private final Provider<UseCase> getSelectedLocaleProvider;

  private final Provider<GetAllPickListRemote> getAllPickListRemoteProvider;

  private final Provider<TagToDiscoverModelMapper> tagToDiscoverModelMapperProvider;

  private final Provider<PickToDiscoverModelMapper> pickToDiscoverModelMapperProvider;

  /**
   * The asserts guard against null providers only when assertions are enabled at run time; with
   * assertions off, a null is kept and causes a NullPointerException the first time get
   * dereferences it.
   */
  public DiscoverPicksEventsPresenter_Factory(
      MembersInjector<DiscoverPicksEventsPresenter> membersInjector,
      Provider<Navigator> navigatorProvider,
      Provider<GetFeaturedTagListInteractor> getFeaturedTagListInteractorProvider,
      Provider<GetPickListInteractor> getPickListInteractorProvider,
      Provider<UseCase> getSelectedLocaleProvider,
      Provider<GetAllPickListRemote> getAllPickListRemoteProvider,
      Provider<TagToDiscoverModelMapper> tagToDiscoverModelMapperProvider,
      Provider<PickToDiscoverModelMapper> pickToDiscoverModelMapperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert getFeaturedTagListInteractorProvider != null;
    this.getFeaturedTagListInteractorProvider = getFeaturedTagListInteractorProvider;
    assert getPickListInteractorProvider != null;
    this.getPickListInteractorProvider = getPickListInteractorProvider;
    assert getSelectedLocaleProvider != null;
    this.getSelectedLocaleProvider = getSelectedLocaleProvider;
    assert getAllPickListRemoteProvider != null;
    this.getAllPickListRemoteProvider = getAllPickListRemoteProvider;
    assert tagToDiscoverModelMapperProvider != null;
    this.tagToDiscoverModelMapperProvider = tagToDiscoverModelMapperProvider;
    assert pickToDiscoverModelMapperProvider != null;
    this.pickToDiscoverModelMapperProvider = pickToDiscoverModelMapperProvider;
  }

  /**
   * Each provider's get is called once per presenter, in parameter order; whether those calls
   * return shared or new objects depends on how each provider is scoped, not on this factory.
   */
  @Override
  public DiscoverPicksEventsPresenter get() {
    DiscoverPicksEventsPresenter instance =
        new DiscoverPicksEventsPresenter(
            navigatorProvider.get(),
            getFeaturedTagListInteractorProvider.get(),
            getPickListInteractorProvider.get(),
            getSelectedLocaleProvider.get(),
            getAllPickListRemoteProvider.get(),
            tagToDiscoverModelMapperProvider.get(),
            pickToDiscoverModelMapperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor that exposes only the Factory interface.
   */
  public static Factory<DiscoverPicksEventsPresenter> create(
      MembersInjector<DiscoverPicksEventsPresenter> membersInjector,
      Provider<Navigator> navigatorProvider,
      Provider<GetFeaturedTagListInteractor> getFeaturedTagListInteractorProvider,
      Provider<GetPickListInteractor> getPickListInteractorProvider,
      Provider<UseCase> getSelectedLocaleProvider,
      Provider<GetAllPickListRemote> getAllPickListRemoteProvider,
      Provider<TagToDiscoverModelMapper> tagToDiscoverModelMapperProvider,
      Provider<PickToDiscoverModelMapper> pickToDiscoverModelMapperProvider) {
    return new DiscoverPicksEventsPresenter_Factory(membersInjector, navigatorProvider,
        getFeaturedTagListInteractorProvider, getPickListInteractorProvider,
        getSelectedLocaleProvider, getAllPickListRemoteProvider, tagToDiscoverModelMapperProvider,
        pickToDiscoverModelMapperProvider);
  }
}
