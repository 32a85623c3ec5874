/*
 * Creates UserEditProfilePresenter for Dagger. The constructor stores a member injector and four
 * providers. Each get call asks every provider for a value, builds the presenter with those values
 * in constructor order, and runs member injection on it before returning it. Because the providers
 * are called again on each get, any sharing of interactors between presenters depends on how those
 * providers are bound.
 */
package ru.zalvizo.todotogo.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.upload.UploadInteractor;
import ru.zalvizo.domain.interactor.user.PatchUserInteractor;
import ru.zalvizo.domain.service.AuthService;

public final class UserEditProfilePresenter_Factory implements Factory<UserEditProfilePresenter> {
  private final MembersInjector<UserEditProfilePresenter> membersInjector;
  private final Provider<UseCase> getUserDetailsInteractorProvider;
  private final Provider<PatchUserInteractor> patchUserInteractorProvider;
  private final Provider<UploadInteractor> uploadInteractorProvider;
  private final Provider<AuthService> authServiceProvider;

  public UserEditProfilePresenter_Factory(MembersInjector<UserEditProfilePresenter> membersInjector, Provider<UseCase> getUserDetailsInteractorProvider, Provider<PatchUserInteractor> patchUserInteractorProvider, Provider<UploadInteractor> uploadInteractorProvider, Provider<AuthService> authServiceProvider)
  {
    // These null checks run only when JVM assertions are enabled; otherwise a missing provider
    // surfaces as an exception inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getUserDetailsInteractorProvider != null;
    this.getUserDetailsInteractorProvider = getUserDetailsInteractorProvider;
    assert patchUserInteractorProvider != null;
    this.patchUserInteractorProvider = patchUserInteractorProvider;
    assert uploadInteractorProvider != null;
    this.uploadInteractorProvider = uploadInteractorProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public UserEditProfilePresenter get() {
    // The argument order must match the presenter's constructor: details interactor, patch
    // interactor, upload interactor, then auth service.
    UserEditProfilePresenter instance = new UserEditProfilePresenter(getUserDetailsInteractorProvider.get(), patchUserInteractorProvider.get(), uploadInteractorProvider.get(), authServiceProvider.get());
    // Member injection runs after construction, so injected members are set on an already
    // initialized presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point for wiring; each call returns a new factory over the same five arguments,
   * passed through unchanged.
   */
  public static Factory<UserEditProfilePresenter> create(MembersInjector<UserEditProfilePresenter> membersInjector, Provider<UseCase> getUserDetailsInteractorProvider, Provider<PatchUserInteractor> patchUserInteractorProvider, Provider<UploadInteractor> uploadInteractorProvider, Provider<AuthService> authServiceProvider)
  {
    return new UserEditProfilePresenter_Factory(membersInjector, getUserDetailsInteractorProvider, patchUserInteractorProvider, uploadInteractorProvider, authServiceProvider);
  }
}
