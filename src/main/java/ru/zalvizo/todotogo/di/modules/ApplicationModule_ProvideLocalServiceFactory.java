/*
 * Supplies a LocalService from ApplicationModule.provideLocalService, giving it a Realm provider
 * rather than a Realm.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.zalvizo.localservice_realm.LocalService;

public final class ApplicationModule_ProvideLocalServiceFactory implements Factory<LocalService> {
  private final ApplicationModule module;

  private final Provider<Realm> realmProvider;

  public ApplicationModule_ProvideLocalServiceFactory(
      ApplicationModule module, Provider<Realm> realmProvider) {
    assert module != null;
    this.module = module;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  @Override
  public LocalService get() {
    // realmProvider is passed itself, not realmProvider.get(), so this factory opens no Realm.
    // When and how often Realm instances are obtained is left to the module and the LocalService
    // it builds.
    LocalService provided = module.provideLocalService(realmProvider);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocalService> create(
      ApplicationModule module, Provider<Realm> realmProvider) {
    return new ApplicationModule_ProvideLocalServiceFactory(module, realmProvider);
  }
}
