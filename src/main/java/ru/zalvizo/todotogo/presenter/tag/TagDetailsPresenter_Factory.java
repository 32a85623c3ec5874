/*
 * Builds TagDetailsPresenter instances. Each get call pulls a fresh value from every provider,
 * passes them to the constructor in its parameter order, then runs member injection on the new
 * object before returning it. The static create method only wraps the same six arguments in a new
 * factory, so holding providers rather than values lets every get call resolve its dependencies
 * anew.
 */
package ru.zalvizo.todotogo.presenter.tag;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.pick.GetPickListFromEntitiesRemoteInteractor;
import ru.zalvizo.domain.interactor.tag.GetTagDetailsInteractor;
import ru.zalvizo.todotogo.mapper.discover.PickToDiscoverModelMapper;
import ru.zalvizo.todotogo.mapper.discover.TagToDiscoverModelMapper;

public final class TagDetailsPresenter_Factory implements Factory<TagDetailsPresenter> {
  /**
   * Applied to each new presenter after the constructor has run, so any injected members are
   * filled only on a fully constructed object.
   */
  private final MembersInjector<TagDetailsPresenter> membersInjector;

  private final Provider<GetTagDetailsInteractor> getTagDetailsInteractorProvider;

  private final Provider<UseCase> getSelectedLocaleProvider;

  private final Provider<GetPickListFromEntitiesRemoteInteractor>
      getPickListFromEntitiesRemoteInteractorProvider;

  private final Provider<TagToDiscoverModelMapper> tagToDiscoverModelMapperProvider;

  private final Provider<PickToDiscoverModelMapper> pickToDiscoverModelMapperProvider;

  /**
   * Each argument is checked with assert, which fires only when assertions are enabled at runtime;
   * otherwise a null provider is stored and fails with a NullPointerException at the first get
   * call.
   */
  public TagDetailsPresenter_Factory(
      MembersInjector<TagDetailsPresenter> membersInjector,
      Provider<GetTagDetailsInteractor> getTagDetailsInteractorProvider,
      Provider<UseCase> getSelectedLocaleProvider,
      Provider<GetPickListFromEntitiesRemoteInteractor>
          getPickListFromEntitiesRemoteInteractorProvider,
      Provider<TagToDiscoverModelMapper> tagToDiscoverModelMapperProvider,
      Provider<PickToDiscoverModelMapper> pickToDiscoverModelMapperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getTagDetailsInteractorProvider != null;
    this.getTagDetailsInteractorProvider = getTagDetailsInteractorProvider;
    assert getSelectedLocaleProvider != null;
    this.getSelectedLocaleProvider = getSelectedLocaleProvider;
    assert getPickListFromEntitiesRemoteInteractorProvider != null;
    this.getPickListFromEntitiesRemoteInteractorProvider =
        getPickListFromEntitiesRemoteInteractorProvider;
    assert tagToDiscoverModelMapperProvider != null;
    this.tagToDiscoverModelMapperProvider = tagToDiscoverModelMapperProvider;
    assert pickToDiscoverModelMapperProvider != null;
    this.pickToDiscoverModelMapperProvider = pickToDiscoverModelMapperProvider;
  }

  @Override
  public TagDetailsPresenter get() {
    // Provider order must match the constructor: tag details, selected locale, pick list, then the
    // tag mapper and the pick mapper; the locale provider is typed only as UseCase, so any UseCase
    // it yields is accepted.
    TagDetailsPresenter instance =
        new TagDetailsPresenter(
            getTagDetailsInteractorProvider.get(),
            getSelectedLocaleProvider.get(),
            getPickListFromEntitiesRemoteInteractorProvider.get(),
            tagToDiscoverModelMapperProvider.get(),
            pickToDiscoverModelMapperProvider.get());
    // Runs after construction, so member injection sees the dependencies the constructor already
    // stored.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as calling the constructor directly, but returns the result typed as the Factory
   * interface so callers depend only on get.
   */
  public static Factory<TagDetailsPresenter> create(
      MembersInjector<TagDetailsPresenter> membersInjector,
      Provider<GetTagDetailsInteractor> getTagDetailsInteractorProvider,
      Provider<UseCase> getSelectedLocaleProvider,
      Provider<GetPickListFromEntitiesRemoteInteractor>
          getPickListFromEntitiesRemoteInteractorProvider,
      Provider<TagToDiscoverModelMapper> tagToDiscoverModelMapperProvider,
      Provider<PickToDiscoverModelMapper> pickToDiscoverModelMapperProvider) {
    return new TagDetailsPresenter_Factory(
        membersInjector,
        getTagDetailsInteractorProvider,
        getSelectedLocaleProvider,
        getPickListFromEntitiesRemoteInteractorProvider,
        tagToDiscoverModelMapperProvider,
        pickToDiscoverModelMapperProvider);
  }
}
