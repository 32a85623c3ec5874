/*
 * Builds TagDetailsEventListPresenter instances for dependency injection. get draws a navigator,
 * an event interactor and an event mapper from their providers, in constructor order, and builds
 * the presenter. It then runs the members injector on it. The static create method just forwards
 * its four arguments to the constructor, so callers can obtain the factory without calling the
 * constructor directly.
 */
package ru.zalvizo.todotogo.presenter.tag;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.tag.GetByTagIdInteractor;
import ru.zalvizo.todotogo.mapper.discover.EventToDiscoverModelMapper;
import ru.zalvizo.todotogo.navigation.Navigator;

public final class TagDetailsEventListPresenter_Factory implements Factory<TagDetailsEventListPresenter> {
  private final MembersInjector<TagDetailsEventListPresenter> membersInjector;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetByTagIdInteractor> getEventListInteractorProvider;

  private final Provider<EventToDiscoverModelMapper> eventToDiscoverModelMapperProvider;

  public TagDetailsEventListPresenter_Factory(
      MembersInjector<TagDetailsEventListPresenter> membersInjector,
      Provider<Navigator> navigatorProvider,
      Provider<GetByTagIdInteractor> getEventListInteractorProvider,
      Provider<EventToDiscoverModelMapper> eventToDiscoverModelMapperProvider) {
    // These checks only run when Java assertions are enabled. With assertions disabled, a null
    // provider is stored and only fails when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert getEventListInteractorProvider != null;
    this.getEventListInteractorProvider = getEventListInteractorProvider;
    assert eventToDiscoverModelMapperProvider != null;
    this.eventToDiscoverModelMapperProvider = eventToDiscoverModelMapperProvider;
  }

  @Override
  public TagDetailsEventListPresenter get() {
    // The providers are asked on every get call, so whether two presenters share a navigator or
    // interactor depends on the providers' own scoping.
    TagDetailsEventListPresenter instance =
        new TagDetailsEventListPresenter(
            navigatorProvider.get(),
            getEventListInteractorProvider.get(),
            eventToDiscoverModelMapperProvider.get());
    // Members are injected only after the constructor has returned a complete instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TagDetailsEventListPresenter> create(
      MembersInjector<TagDetailsEventListPresenter> membersInjector,
      Provider<Navigator> navigatorProvider,
      Provider<GetByTagIdInteractor> getEventListInteractorProvider,
      Provider<EventToDiscoverModelMapper> eventToDiscoverModelMapperProvider) {
    return new TagDetailsEventListPresenter_Factory(
        membersInjector,
        navigatorProvider,
        getEventListInteractorProvider,
        eventToDiscoverModelMapperProvider);
  }
}
