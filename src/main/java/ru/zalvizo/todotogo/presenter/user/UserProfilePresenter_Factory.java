/*
 * Builds UserProfilePresenter instances for dependency injection. It holds one provider per
 * constructor argument plus a members injector. get() asks each provider for a value, passes the
 * values to the constructor in the order details, sign-out, liked, auth service, and then runs the
 * members injector on the new object. Each get() call creates a fresh presenter. create is a
 * static shortcut for the constructor.
 */
package ru.zalvizo.todotogo.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.action.GetUserLikedInteractor;
import ru.zalvizo.domain.service.AuthService;

public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {

  private final MembersInjector<UserProfilePresenter> membersInjector;

  private final Provider<UseCase> getUserDetailsInteractorProvider;

  private final Provider<UseCase> signoutInteractorProvider;

  private final Provider<GetUserLikedInteractor> getUserLikedInteractorProvider;

  private final Provider<AuthService> authServiceProvider;

  public UserProfilePresenter_Factory(
      MembersInjector<UserProfilePresenter> membersInjector,
      Provider<UseCase> getUserDetailsInteractorProvider,
      Provider<UseCase> signoutInteractorProvider,
      Provider<GetUserLikedInteractor> getUserLikedInteractorProvider,
      Provider<AuthService> authServiceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getUserDetailsInteractorProvider != null;
    this.getUserDetailsInteractorProvider = getUserDetailsInteractorProvider;
    assert signoutInteractorProvider != null;
    this.signoutInteractorProvider = signoutInteractorProvider;
    assert getUserLikedInteractorProvider != null;
    this.getUserLikedInteractorProvider = getUserLikedInteractorProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public UserProfilePresenter get() {
    UserProfilePresenter instance =
        new UserProfilePresenter(
            getUserDetailsInteractorProvider.get(),
            signoutInteractorProvider.get(),
            getUserLikedInteractorProvider.get(),
            authServiceProvider.get());
    // Members injection runs after construction, so any injected fields or methods see a fully
    // built presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserProfilePresenter> create(
      MembersInjector<UserProfilePresenter> membersInjector,
      Provider<UseCase> getUserDetailsInteractorProvider,
      Provider<UseCase> signoutInteractorProvider,
      Provider<GetUserLikedInteractor> getUserLikedInteractorProvider,
      Provider<AuthService> authServiceProvider) {
    return new UserProfilePresenter_Factory(
        membersInjector,
        getUserDetailsInteractorProvider,
        signoutInteractorProvider,
        getUserLikedInteractorProvider,
        authServiceProvider);
  }
}
