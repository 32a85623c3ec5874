/*
 * Supplies a LocalStorageService from ApplicationModule.provideLocalStorageService, which takes no
 * inputs, so only the module is stored.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import obnozo.ru.localstorage.LocalStorageService;

public final class ApplicationModule_ProvideLocalStorageServiceFactory
    implements Factory<LocalStorageService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLocalStorageServiceFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocalStorageService get() {
    // Called again on every get(). Whether the same storage service comes back is up to the
    // module, and a null result is rejected below.
    LocalStorageService provided = module.provideLocalStorageService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocalStorageService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideLocalStorageServiceFactory(module);
  }
}
