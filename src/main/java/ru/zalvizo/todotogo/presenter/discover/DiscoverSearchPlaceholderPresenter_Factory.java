/*
 * Builds a DiscoverSearchPlaceholderPresenter on demand for Dagger. get() pulls one value from
 * each of three providers, passes them to the presenter's constructor, and then hands the new
 * object to the members injector for any field or method injection. The static create method is
 * the usual entry point and only wraps the constructor. Each get() call makes a fresh presenter,
 * and nothing is cached here.
 */
package ru.zalvizo.todotogo.presenter.discover;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.todotogo.mapper.discover.TagToDiscoverModelMapper;

public final class DiscoverSearchPlaceholderPresenter_Factory implements Factory<DiscoverSearchPlaceholderPresenter> {
  private final MembersInjector<DiscoverSearchPlaceholderPresenter> membersInjector;

  /**
   * Both interactor providers share the raw UseCase type, so only their argument position tells
   * them apart: the recent-categories one is passed first and the categories one second.
   */
  private final Provider<UseCase> getRecentCategoriesTagInteractorProvider;

  private final Provider<UseCase> getCategoriesTagInteractorProvider;

  private final Provider<TagToDiscoverModelMapper> tagToDiscoverModelMapperProvider;

  public DiscoverSearchPlaceholderPresenter_Factory(
      MembersInjector<DiscoverSearchPlaceholderPresenter> membersInjector,
      Provider<UseCase> getRecentCategoriesTagInteractorProvider,
      Provider<UseCase> getCategoriesTagInteractorProvider,
      Provider<TagToDiscoverModelMapper> tagToDiscoverModelMapperProvider) {
    // These checks only run when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getRecentCategoriesTagInteractorProvider != null;
    this.getRecentCategoriesTagInteractorProvider = getRecentCategoriesTagInteractorProvider;
    assert getCategoriesTagInteractorProvider != null;
    this.getCategoriesTagInteractorProvider = getCategoriesTagInteractorProvider;
    assert tagToDiscoverModelMapperProvider != null;
    this.tagToDiscoverModelMapperProvider = tagToDiscoverModelMapperProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public DiscoverSearchPlaceholderPresenter get() {
    DiscoverSearchPlaceholderPresenter instance =
        new DiscoverSearchPlaceholderPresenter(
            getRecentCategoriesTagInteractorProvider.get(),
            getCategoriesTagInteractorProvider.get(),
            tagToDiscoverModelMapperProvider.get());
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DiscoverSearchPlaceholderPresenter> create(
      MembersInjector<DiscoverSearchPlaceholderPresenter> membersInjector,
      Provider<UseCase> getRecentCategoriesTagInteractorProvider,
      Provider<UseCase> getCategoriesTagInteractorProvider,
      Provider<TagToDiscoverModelMapper> tagToDiscoverModelMapperProvider) {
    return new DiscoverSearchPlaceholderPresenter_Factory(
        membersInjector,
        getRecentCategoriesTagInteractorProvider,
        getCategoriesTagInteractorProvider,
        tagToDiscoverModelMapperProvider);
  }
}
