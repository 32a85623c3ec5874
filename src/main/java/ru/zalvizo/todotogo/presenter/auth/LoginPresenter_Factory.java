/*
 * Builds LoginPresenter instances for Dagger. get() asks the provider for a
 * SigninSocialInteractor, passes it to the constructor, then runs the members injector on the new
 * instance before returning it. Each get() call yields a new presenter.
 */
package ru.zalvizo.todotogo.presenter.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.auth.SigninSocialInteractor;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<SigninSocialInteractor> signinSocialInteractorProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<SigninSocialInteractor> signinSocialInteractorProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert signinSocialInteractorProvider != null;
    this.signinSocialInteractorProvider = signinSocialInteractorProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance =
        new LoginPresenter(signinSocialInteractorProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that just calls the constructor.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<SigninSocialInteractor> signinSocialInteractorProvider) {
    return new LoginPresenter_Factory(membersInjector, signinSocialInteractorProvider);
  }
}
