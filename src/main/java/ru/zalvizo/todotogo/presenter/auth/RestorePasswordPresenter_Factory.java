/*
 * Builds RestorePasswordPresenter instances for Dagger. Every get() fetches an AppConfig from the
 * provider, constructs a new presenter with it, and runs the members injector on it before
 * returning.
 */
package ru.zalvizo.todotogo.presenter.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.todotogo.config.AppConfig;

public final class RestorePasswordPresenter_Factory implements Factory<RestorePasswordPresenter> {
  private final MembersInjector<RestorePasswordPresenter> membersInjector;

  private final Provider<AppConfig> appConfigProvider;

  public RestorePasswordPresenter_Factory(
      MembersInjector<RestorePasswordPresenter> membersInjector,
      Provider<AppConfig> appConfigProvider) {
    // These null checks are asserts, so they fire only with assertions enabled; otherwise a null
    // membersInjector would surface at the injectMembers call in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RestorePasswordPresenter get() {
    RestorePasswordPresenter instance =
        new RestorePasswordPresenter(appConfigProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RestorePasswordPresenter> create(
      MembersInjector<RestorePasswordPresenter> membersInjector,
      Provider<AppConfig> appConfigProvider) {
    return new RestorePasswordPresenter_Factory(membersInjector, appConfigProvider);
  }
}
