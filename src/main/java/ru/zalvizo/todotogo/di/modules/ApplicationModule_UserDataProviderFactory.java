/*
 * Builds the UserDataProvider binding from two user mappers, the AuthService, the remote and local
 * services and the error-handling service. Every get call resolves those six dependencies afresh
 * and delegates construction to the module's userDataProvider method, so the factory itself keeps
 * no instance. A null returned by the module is turned into a NullPointerException.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.user.UserEntityDataMapper;
import ru.zalvizo.data.mapper.user.UserListRealmDataMapper;
import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

public final class ApplicationModule_UserDataProviderFactory implements Factory<UserDataProvider> {
  private final ApplicationModule module;

  private final Provider<UserListRealmDataMapper> userListRealmDataMapperProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  /**
   * Unlike the tag data provider factory, this one also depends on the AuthService, so building a
   * UserDataProvider pulls in the authentication binding too.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<LocalService> localServiceProvider;

  private final Provider<ErrorHandlingService> errorHandlingServiceProvider;

  public ApplicationModule_UserDataProviderFactory(
      ApplicationModule module,
      Provider<UserListRealmDataMapper> userListRealmDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<AuthService> authServiceProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    // These asserts are active only with assertions enabled; otherwise a null provider is stored
    // and fails at the first get.
    assert module != null;
    this.module = module;
    assert userListRealmDataMapperProvider != null;
    this.userListRealmDataMapperProvider = userListRealmDataMapperProvider;
    assert userEntityDataMapperProvider != null;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert remoteServiceProvider != null;
    this.remoteServiceProvider = remoteServiceProvider;
    assert localServiceProvider != null;
    this.localServiceProvider = localServiceProvider;
    assert errorHandlingServiceProvider != null;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  @Override
  public UserDataProvider get() {
    // Arguments are resolved left to right, matching the module method's parameter order, so a
    // provider that throws stops get before userDataProvider runs.
    UserDataProvider provided =
        module.userDataProvider(
            userListRealmDataMapperProvider.get(),
            userEntityDataMapperProvider.get(),
            authServiceProvider.get(),
            remoteServiceProvider.get(),
            localServiceProvider.get(),
            errorHandlingServiceProvider.get());
    // Rejecting null here keeps a missing UserDataProvider from reaching injected classes, where
    // the failure would be harder to trace.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static wrapper over the constructor with the same seven parameters in the same order.
   */
  public static Factory<UserDataProvider> create(
      ApplicationModule module,
      Provider<UserListRealmDataMapper> userListRealmDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<AuthService> authServiceProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    return new ApplicationModule_UserDataProviderFactory(
        module,
        userListRealmDataMapperProvider,
        userEntityDataMapperProvider,
        authServiceProvider,
        remoteServiceProvider,
        localServiceProvider,
        errorHandlingServiceProvider);
  }
}
