/*
 * Builds a LocaleDataProvider through ApplicationModule.provideLocaleDataProvider from a locale
 * list mapper, the local storage service, the remote and local services and error handling.
 * Providers are captured at construction and each is queried on every get(). A null result from
 * the module is rejected with an exception.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import obnozo.ru.localstorage.LocalStorageService;

import javax.inject.Provider;

import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.locale.LocaleListRealmDataMapper;
import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

public final class ApplicationModule_ProvideLocaleDataProviderFactory
    implements Factory<LocaleDataProvider> {
  private final ApplicationModule module;

  private final Provider<LocaleListRealmDataMapper> localeListRealmDataMapperProvider;

  private final Provider<LocalStorageService> localStorageServiceProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<LocalService> localServiceProvider;

  private final Provider<ErrorHandlingService> errorHandlingServiceProvider;

  /**
   * Each argument is a provider, so nothing is resolved at construction; the order mirrors
   * provideLocaleDataProvider.
   */
  public ApplicationModule_ProvideLocaleDataProviderFactory(
      ApplicationModule module,
      Provider<LocaleListRealmDataMapper> localeListRealmDataMapperProvider,
      Provider<LocalStorageService> localStorageServiceProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    // Assertions guard the arguments only when enabled; otherwise a null provider is stored and
    // fails when get() calls it.
    assert module != null;
    this.module = module;
    assert localeListRealmDataMapperProvider != null;
    this.localeListRealmDataMapperProvider = localeListRealmDataMapperProvider;
    assert localStorageServiceProvider != null;
    this.localStorageServiceProvider = localStorageServiceProvider;
    assert remoteServiceProvider != null;
    this.remoteServiceProvider = remoteServiceProvider;
    assert localServiceProvider != null;
    this.localServiceProvider = localServiceProvider;
    assert errorHandlingServiceProvider != null;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  @Override
  public LocaleDataProvider get() {
    // The local storage service is requested here as well as by the DateTimeService factory, and
    // whether both receive one instance depends on the providers each was given.
    LocaleDataProvider provided =
        module.provideLocaleDataProvider(
            localeListRealmDataMapperProvider.get(),
            localStorageServiceProvider.get(),
            remoteServiceProvider.get(),
            localServiceProvider.get(),
            errorHandlingServiceProvider.get());
    // Guards the non-null contract, so dependents never receive a null LocaleDataProvider.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor with the same argument order; the return type hides the concrete
   * class behind Factory.
   */
  public static Factory<LocaleDataProvider> create(
      ApplicationModule module,
      Provider<LocaleListRealmDataMapper> localeListRealmDataMapperProvider,
      Provider<LocalStorageService> localStorageServiceProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    return new ApplicationModule_ProvideLocaleDataProviderFactory(
        module,
        localeListRealmDataMapperProvider,
        localStorageServiceProvider,
        remoteServiceProvider,
        localServiceProvider,
        errorHandlingServiceProvider);
  }
}
