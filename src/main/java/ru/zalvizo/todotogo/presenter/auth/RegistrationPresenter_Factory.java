/*
 * Creates RegistrationPresenter instances for Dagger. get() takes an AppConfig from the provider,
 * constructs the presenter and then applies the members injector, returning a new instance each
 * time.
 */
package ru.zalvizo.todotogo.presenter.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.todotogo.config.AppConfig;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final MembersInjector<RegistrationPresenter> membersInjector;

  private final Provider<AppConfig> appConfigProvider;

  public RegistrationPresenter_Factory(
      MembersInjector<RegistrationPresenter> membersInjector,
      Provider<AppConfig> appConfigProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RegistrationPresenter get() {
    RegistrationPresenter instance =
        new RegistrationPresenter(appConfigProvider.get());
    // Member injection runs after the constructor, so injected fields or methods are in place
    // before the presenter is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper equivalent to calling the constructor.
   */
  public static Factory<RegistrationPresenter> create(
      MembersInjector<RegistrationPresenter> membersInjector,
      Provider<AppConfig> appConfigProvider) {
    return new RegistrationPresenter_Factory(membersInjector, appConfigProvider);
  }
}
