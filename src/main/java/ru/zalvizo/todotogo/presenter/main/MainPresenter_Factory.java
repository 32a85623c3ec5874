/*
 * Builds MainPresenter instances for Dagger. Each get() takes a UserDataProvider from its
 * Provider, constructs the presenter with it, then runs the members injector on the new object.
 * create is the static entry point used for wiring.
 */
package ru.zalvizo.todotogo.presenter.main;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.UserDataProvider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;
  private final Provider<UserDataProvider> userDataProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> membersInjector, Provider<UserDataProvider> userDataProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only surfaces when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userDataProvider != null;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = new MainPresenter(userDataProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector, Provider<UserDataProvider> userDataProvider) {
    return new MainPresenter_Factory(membersInjector, userDataProvider);
  }
}
