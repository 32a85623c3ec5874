/*
 * Supplies DiscoverEventListPresenter instances to Dagger. get() builds the presenter from a
 * navigator, a tag-based event list interactor and an event mapper drawn from their providers,
 * then runs the members injector on it. The static create method returns a new factory over the
 * same four arguments, and each get() call yields a separate presenter.
 */
package ru.zalvizo.todotogo.presenter.event;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.tag.GetByTagIdInteractor;
import ru.zalvizo.todotogo.mapper.discover.EventToDiscoverModelMapper;
import ru.zalvizo.todotogo.navigation.Navigator;

public final class DiscoverEventListPresenter_Factory
    implements Factory<DiscoverEventListPresenter> {
  private final MembersInjector<DiscoverEventListPresenter> membersInjector;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetByTagIdInteractor> getEventListInteractorProvider;

  private final Provider<EventToDiscoverModelMapper> eventToDiscoverModelMapperProvider;

  public DiscoverEventListPresenter_Factory(
      MembersInjector<DiscoverEventListPresenter> membersInjector,
      Provider<Navigator> navigatorProvider,
      Provider<GetByTagIdInteractor> getEventListInteractorProvider,
      Provider<EventToDiscoverModelMapper> eventToDiscoverModelMapperProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is kept and fails on the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert getEventListInteractorProvider != null;
    this.getEventListInteractorProvider = getEventListInteractorProvider;
    assert eventToDiscoverModelMapperProvider != null;
    this.eventToDiscoverModelMapperProvider = eventToDiscoverModelMapperProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public DiscoverEventListPresenter get() {
    // Providers are queried in the constructor's parameter order, one call each per presenter.
    DiscoverEventListPresenter instance =
        new DiscoverEventListPresenter(
            navigatorProvider.get(),
            getEventListInteractorProvider.get(),
            eventToDiscoverModelMapperProvider.get());
    // Injection of members happens after the constructor has returned, so the constructor sees
    // none of those fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DiscoverEventListPresenter> create(
      MembersInjector<DiscoverEventListPresenter> membersInjector,
      Provider<Navigator> navigatorProvider,
      Provider<GetByTagIdInteractor> getEventListInteractorProvider,
      Provider<EventToDiscoverModelMapper> eventToDiscoverModelMapperProvider) {
    return new DiscoverEventListPresenter_Factory(
        membersInjector,
        navigatorProvider,
        getEventListInteractorProvider,
        eventToDiscoverModelMapperProvider);
  }
}
