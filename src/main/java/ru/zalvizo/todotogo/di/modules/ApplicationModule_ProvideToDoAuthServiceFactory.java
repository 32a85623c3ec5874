/*
 * Supplies the AuthService binding by resolving a LocalStorageService and a RemoteService on each
 * get call and passing both to the module's provideToDoAuthService. Nothing is cached here; a null
 * from the module becomes a NullPointerException.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import obnozo.ru.localstorage.LocalStorageService;

import javax.inject.Provider;

import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.remoteservice.RemoteService;

public final class ApplicationModule_ProvideToDoAuthServiceFactory implements Factory<AuthService> {
  private final ApplicationModule module;

  private final Provider<LocalStorageService> localStorageServiceProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  public ApplicationModule_ProvideToDoAuthServiceFactory(
      ApplicationModule module,
      Provider<LocalStorageService> localStorageServiceProvider,
      Provider<RemoteService> remoteServiceProvider) {
    // With assertions disabled these checks are skipped, and a null provider only fails once get
    // dereferences it.
    assert module != null;
    this.module = module;
    assert localStorageServiceProvider != null;
    this.localStorageServiceProvider = localStorageServiceProvider;
    assert remoteServiceProvider != null;
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public AuthService get() {
    // Local storage is fetched before the remote service, so if both providers would fail, the
    // local-storage error is the one that surfaces.
    AuthService provided =
        module.provideToDoAuthService(
            localStorageServiceProvider.get(),
            remoteServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AuthService> create(
      ApplicationModule module,
      Provider<LocalStorageService> localStorageServiceProvider,
      Provider<RemoteService> remoteServiceProvider) {
    return new ApplicationModule_ProvideToDoAuthServiceFactory(
        module, localStorageServiceProvider, remoteServiceProvider);
  }
}
