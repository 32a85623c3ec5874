/*
 * Builds SearchByEntityPresenter objects from a LocalStorageService provider and then runs the
 * MembersInjector on each one. The static create method wraps the constructor.
 */
package ru.zalvizo.todotogo.presenter.search;

import dagger.MembersInjector;
import dagger.internal.Factory;

import obnozo.ru.localstorage.LocalStorageService;

import javax.inject.Provider;

public final class SearchByEntityPresenter_Factory implements Factory<SearchByEntityPresenter> {
  private final MembersInjector<SearchByEntityPresenter> membersInjector;

  private final Provider<LocalStorageService> localStorageServiceProvider;

  public SearchByEntityPresenter_Factory(
      MembersInjector<SearchByEntityPresenter> membersInjector,
      Provider<LocalStorageService> localStorageServiceProvider) {
    // These checks only take effect when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert localStorageServiceProvider != null;
    this.localStorageServiceProvider = localStorageServiceProvider;
  }

  @Override
  public SearchByEntityPresenter get() {
    // The storage provider is queried on each call, so the provider decides whether presenters
    // share one service.
    SearchByEntityPresenter instance = new SearchByEntityPresenter(localStorageServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchByEntityPresenter> create(
      MembersInjector<SearchByEntityPresenter> membersInjector,
      Provider<LocalStorageService> localStorageServiceProvider) {
    return new SearchByEntityPresenter_Factory(membersInjector, localStorageServiceProvider);
  }
}
