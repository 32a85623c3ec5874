/*
 * Fills SearchByEntityFragment's injected fields. Whatever BaseFragment's injector sets comes
 * first, then localStorageService comes from its provider. create and the constructor take the
 * same two collaborators. The null checks in the constructor are asserts, so they only act when
 * assertions are enabled.
 */
package ru.zalvizo.todotogo.view.fragment.search;

import dagger.MembersInjector;

import obnozo.ru.localstorage.LocalStorageService;

import javax.inject.Provider;

import ru.zalvizo.todotogo.presenter.search.SearchByEntityPresenter;
import ru.zalvizo.todotogo.view.SearchCommonView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class SearchByEntityFragment_MembersInjector implements MembersInjector<SearchByEntityFragment> {
  private final MembersInjector<BaseFragment<SearchCommonView, SearchByEntityPresenter>> supertypeInjector;
  private final Provider<LocalStorageService> localStorageServiceProvider;

  public SearchByEntityFragment_MembersInjector(
      MembersInjector<BaseFragment<SearchCommonView, SearchByEntityPresenter>> supertypeInjector,
      Provider<LocalStorageService> localStorageServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert localStorageServiceProvider != null;
    this.localStorageServiceProvider = localStorageServiceProvider;
  }

  @Override
  public void injectMembers(SearchByEntityFragment instance) {
    // A null fragment is rejected before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so inherited members are in place before this class's
    // own field is set.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection. Whether this yields a shared or a new instance depends
    // on how the provider's binding is scoped.
    instance.localStorageService = localStorageServiceProvider.get();
  }

  public static MembersInjector<SearchByEntityFragment> create(
      MembersInjector<BaseFragment<SearchCommonView, SearchByEntityPresenter>> supertypeInjector,
      Provider<LocalStorageService> localStorageServiceProvider) {
    return new SearchByEntityFragment_MembersInjector(supertypeInjector, localStorageServiceProvider);
  }
}
