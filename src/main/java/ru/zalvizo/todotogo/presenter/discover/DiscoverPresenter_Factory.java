/*
 * Builds a DiscoverPresenter by taking one value from each of four providers, calling the
 * presenter's injectable constructor, and then running the members injector on the result. The
 * constructor and the static create method both just store the five collaborators. get() creates a
 * new presenter on every call.
 */
package ru.zalvizo.todotogo.presenter.discover;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.pick.GetAllPickListRemote;
import ru.zalvizo.domain.interactor.tag.GetFeaturedTagListInteractor;
import ru.zalvizo.todotogo.navigation.Navigator;

public final class DiscoverPresenter_Factory implements Factory<DiscoverPresenter> {
  private final MembersInjector<DiscoverPresenter> membersInjector;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetFeaturedTagListInteractor> getFeaturedTagListInteractorProvider;

  private final Provider<GetAllPickListRemote> getAllPickListRemoteProvider;

  private final Provider<UseCase> getSelectedLocaleProvider;

  public DiscoverPresenter_Factory(
      MembersInjector<DiscoverPresenter> membersInjector,
      Provider<Navigator> navigatorProvider,
      Provider<GetFeaturedTagListInteractor> getFeaturedTagListInteractorProvider,
      Provider<GetAllPickListRemote> getAllPickListRemoteProvider,
      Provider<UseCase> getSelectedLocaleProvider) {
    // These checks run only with JVM assertions enabled; without them a null provider is kept and
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert getFeaturedTagListInteractorProvider != null;
    this.getFeaturedTagListInteractorProvider = getFeaturedTagListInteractorProvider;
    assert getAllPickListRemoteProvider != null;
    this.getAllPickListRemoteProvider = getAllPickListRemoteProvider;
    assert getSelectedLocaleProvider != null;
    this.getSelectedLocaleProvider = getSelectedLocaleProvider;
  }

  @Override
  public DiscoverPresenter get() {
    // Argument order must match the presenter constructor: navigator, featured tag interactor,
    // remote pick use case, selected locale use case.
    DiscoverPresenter instance =
        new DiscoverPresenter(
            navigatorProvider.get(),
            getFeaturedTagListInteractorProvider.get(),
            getAllPickListRemoteProvider.get(),
            getSelectedLocaleProvider.get());
    // Runs after construction, so members injected here are set on an object whose constructor
    // fields already hold their values.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DiscoverPresenter> create(
      MembersInjector<DiscoverPresenter> membersInjector,
      Provider<Navigator> navigatorProvider,
      Provider<GetFeaturedTagListInteractor> getFeaturedTagListInteractorProvider,
      Provider<GetAllPickListRemote> getAllPickListRemoteProvider,
      Provider<UseCase> getSelectedLocaleProvider) {
    return new DiscoverPresenter_Factory(
        membersInjector,
        navigatorProvider,
        getFeaturedTagListInteractorProvider,
        getAllPickListRemoteProvider,
        getSelectedLocaleProvider);
  }
}
