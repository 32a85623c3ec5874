/*
 * Builds a LocaleListPresenter on each get call by taking one instance from each of four
 * providers, passing them to the constructor and then running the members injector on the result.
 * create is a static shortcut to the constructor.
 */
package ru.zalvizo.todotogo.presenter.locale;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.locale.SetSelectedLocaleInteractor;
import ru.zalvizo.todotogo.mapper.locale.LocaleToLocaleModelMapper;

public final class LocaleListPresenter_Factory implements Factory<LocaleListPresenter> {
  private final MembersInjector<LocaleListPresenter> membersInjector;

  /**
   * Both interactor providers have the type Provider<UseCase>, so only argument position tells
   * them apart: the first feeds the list interactor and the second the selected-locale interactor.
   * Swapping them at a call site would still compile.
   */
  private final Provider<UseCase> getLocaleListInteractorProvider;

  private final Provider<UseCase> getSelectedLocaleInteractorProvider;

  private final Provider<SetSelectedLocaleInteractor> setSelectedLocaleInteractorProvider;

  private final Provider<LocaleToLocaleModelMapper> localeToLocaleModelMapperProvider;

  public LocaleListPresenter_Factory(
      MembersInjector<LocaleListPresenter> membersInjector,
      Provider<UseCase> getLocaleListInteractorProvider,
      Provider<UseCase> getSelectedLocaleInteractorProvider,
      Provider<SetSelectedLocaleInteractor> setSelectedLocaleInteractorProvider,
      Provider<LocaleToLocaleModelMapper> localeToLocaleModelMapperProvider) {
    // Asserts run only with JVM assertions enabled; without them a null provider is stored and
    // fails only when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getLocaleListInteractorProvider != null;
    this.getLocaleListInteractorProvider = getLocaleListInteractorProvider;
    assert getSelectedLocaleInteractorProvider != null;
    this.getSelectedLocaleInteractorProvider = getSelectedLocaleInteractorProvider;
    assert setSelectedLocaleInteractorProvider != null;
    this.setSelectedLocaleInteractorProvider = setSelectedLocaleInteractorProvider;
    assert localeToLocaleModelMapperProvider != null;
    this.localeToLocaleModelMapperProvider = localeToLocaleModelMapperProvider;
  }

  @Override
  public LocaleListPresenter get() {
    LocaleListPresenter instance =
        new LocaleListPresenter(
            getLocaleListInteractorProvider.get(),
            getSelectedLocaleInteractorProvider.get(),
            setSelectedLocaleInteractorProvider.get(),
            localeToLocaleModelMapperProvider.get());
    // Members injection follows construction, so it works on an object whose final fields are
    // already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LocaleListPresenter> create(
      MembersInjector<LocaleListPresenter> membersInjector,
      Provider<UseCase> getLocaleListInteractorProvider,
      Provider<UseCase> getSelectedLocaleInteractorProvider,
      Provider<SetSelectedLocaleInteractor> setSelectedLocaleInteractorProvider,
      Provider<LocaleToLocaleModelMapper> localeToLocaleModelMapperProvider) {
    return new LocaleListPresenter_Factory(
        membersInjector,
        getLocaleListInteractorProvider,
        getSelectedLocaleInteractorProvider,
        setSelectedLocaleInteractorProvider,
        localeToLocaleModelMapperProvider);
  }
}
