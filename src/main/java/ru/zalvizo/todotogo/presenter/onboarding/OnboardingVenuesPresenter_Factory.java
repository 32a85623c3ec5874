/*
 * Creates OnboardingVenuesPresenter instances for Dagger. Each get() resolves a Navigator from its
 * Provider, constructs the presenter and passes it through the members injector.
 */
package ru.zalvizo.todotogo.presenter.onboarding;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.todotogo.navigation.Navigator;

public final class OnboardingVenuesPresenter_Factory implements Factory<OnboardingVenuesPresenter> {
  private final MembersInjector<OnboardingVenuesPresenter> membersInjector;
  private final Provider<Navigator> navigatorProvider;

  public OnboardingVenuesPresenter_Factory(
      MembersInjector<OnboardingVenuesPresenter> membersInjector,
      Provider<Navigator> navigatorProvider) {
    // These null checks are Java asserts, active only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OnboardingVenuesPresenter get() {
    OnboardingVenuesPresenter instance = new OnboardingVenuesPresenter(navigatorProvider.get());
    // Runs after construction, so injected members are set only once the constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OnboardingVenuesPresenter> create(
      MembersInjector<OnboardingVenuesPresenter> membersInjector,
      Provider<Navigator> navigatorProvider) {
    return new OnboardingVenuesPresenter_Factory(membersInjector, navigatorProvider);
  }
}
