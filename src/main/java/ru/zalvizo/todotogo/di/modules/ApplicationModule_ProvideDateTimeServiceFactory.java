/*
 * Supplies a DateTimeService by taking a LocalStorageService from its provider and handing it to
 * ApplicationModule.provideDateTimeService. The constructor or create stores the module and the
 * provider. Each get() call then fetches the storage service again and rejects a null result.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import obnozo.ru.localstorage.LocalStorageService;

import javax.inject.Provider;

import ru.zalvizo.domain.service.DateTimeService;

public final class ApplicationModule_ProvideDateTimeServiceFactory
    implements Factory<DateTimeService> {
  private final ApplicationModule module;

  private final Provider<LocalStorageService> localStorageServiceProvider;

  public ApplicationModule_ProvideDateTimeServiceFactory(
      ApplicationModule module, Provider<LocalStorageService> localStorageServiceProvider) {
    assert module != null;
    this.module = module;
    assert localStorageServiceProvider != null;
    this.localStorageServiceProvider = localStorageServiceProvider;
  }

  @Override
  public DateTimeService get() {
    // The storage service is fetched on every call, so whether two DateTimeService instances share
    // one storage service depends on the provider passed in.
    DateTimeService provided = module.provideDateTimeService(localStorageServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DateTimeService> create(
      ApplicationModule module, Provider<LocalStorageService> localStorageServiceProvider) {
    return new ApplicationModule_ProvideDateTimeServiceFactory(module, localStorageServiceProvider);
  }
}
