/*
 * Supplies OnboardingInterestsPresenter objects to Dagger. get() asks each Provider for a value
 * and passes the use case and the navigator to the constructor in that order. The members injector
 * then fills any injectable members of the new instance before it is returned.
 */
package ru.zalvizo.todotogo.presenter.onboarding;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.todotogo.navigation.Navigator;

public final class OnboardingInterestsPresenter_Factory implements Factory<OnboardingInterestsPresenter> {
  private final MembersInjector<OnboardingInterestsPresenter> membersInjector;
  private final Provider<UseCase> getCategoriesTagInteractorProvider;
  private final Provider<Navigator> navigatorProvider;

  public OnboardingInterestsPresenter_Factory(
      MembersInjector<OnboardingInterestsPresenter> membersInjector,
      Provider<UseCase> getCategoriesTagInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    // These checks depend on assertions being enabled at runtime; with them off, a null provider
    // is stored and only fails when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getCategoriesTagInteractorProvider != null;
    this.getCategoriesTagInteractorProvider = getCategoriesTagInteractorProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OnboardingInterestsPresenter get() {
    OnboardingInterestsPresenter instance =
        new OnboardingInterestsPresenter(
            getCategoriesTagInteractorProvider.get(), navigatorProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OnboardingInterestsPresenter> create(
      MembersInjector<OnboardingInterestsPresenter> membersInjector,
      Provider<UseCase> getCategoriesTagInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    // Static entry point that wraps the three arguments without resolving any provider; nothing is
    // created until get().
    return new OnboardingInterestsPresenter_Factory(
        membersInjector, getCategoriesTagInteractorProvider, navigatorProvider);
  }
}
