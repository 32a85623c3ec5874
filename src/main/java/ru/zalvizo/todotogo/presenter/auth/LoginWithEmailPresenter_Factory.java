/*
 * Supplies LoginWithEmailPresenter instances for Dagger. On every get() it pulls a
 * SigninEmailInteractor from its provider, constructs the presenter with it, and then runs the
 * members injector on the new instance. The static create method just wraps the constructor.
 */
package ru.zalvizo.todotogo.presenter.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.auth.SigninEmailInteractor;

public final class LoginWithEmailPresenter_Factory implements Factory<LoginWithEmailPresenter> {
  private final MembersInjector<LoginWithEmailPresenter> membersInjector;

  private final Provider<SigninEmailInteractor> signinEmailInteractorProvider;

  public LoginWithEmailPresenter_Factory(
      MembersInjector<LoginWithEmailPresenter> membersInjector,
      Provider<SigninEmailInteractor> signinEmailInteractorProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // The asserts guard against null dependencies only when assertions are enabled at runtime;
    // without them, a null provider fails later inside get().
    assert signinEmailInteractorProvider != null;
    this.signinEmailInteractorProvider = signinEmailInteractorProvider;
  }

  @Override
  public LoginWithEmailPresenter get() {
    LoginWithEmailPresenter instance =
        new LoginWithEmailPresenter(signinEmailInteractorProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginWithEmailPresenter> create(
      MembersInjector<LoginWithEmailPresenter> membersInjector,
      Provider<SigninEmailInteractor> signinEmailInteractorProvider) {
    return new LoginWithEmailPresenter_Factory(membersInjector, signinEmailInteractorProvider);
  }
}
