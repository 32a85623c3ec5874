/*
 * Supplies a PickDataProvider, obtained from ApplicationModule.provideHotDataProvider, using an
 * auth service, three pick mappers, a local pick store, the remote and local services and error
 * handling. Construction only records the module and eight providers. get() asks each provider for
 * a value, passes all of them in one call and fails if the module returns null. No instance is
 * kept, so each get() yields whatever the module returns on that call.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.entitydataprovider.pick.PickLocalDataStore;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.pick.PickEntityDataMapper;
import ru.zalvizo.data.mapper.pick.PickItemListRealmDataMapper;
import ru.zalvizo.data.mapper.pick.PickListRealmDataMapper;
import ru.zalvizo.domain.dataprovider.PickDataProvider;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

/**
 * Serves requests for PickDataProvider; the module method it delegates to is
 * provideHotDataProvider.
 */
public final class ApplicationModule_ProvideHotDataProviderFactory
    implements Factory<PickDataProvider> {
  private final ApplicationModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<PickItemListRealmDataMapper> pickItemListRealmDataMapperProvider;

  private final Provider<PickListRealmDataMapper> pickListRealmDataMapperProvider;

  private final Provider<PickEntityDataMapper> pickEntityDataMapperProvider;

  private final Provider<PickLocalDataStore> pickLocalDataStoreProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<LocalService> localServiceProvider;

  private final Provider<ErrorHandlingService> errorHandlingServiceProvider;

  /**
   * Parameters follow the order of provideHotDataProvider. Keeping the three mapper providers in
   * sequence matters because get() passes them by position.
   */
  public ApplicationModule_ProvideHotDataProviderFactory(
      ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<PickItemListRealmDataMapper> pickItemListRealmDataMapperProvider,
      Provider<PickListRealmDataMapper> pickListRealmDataMapperProvider,
      Provider<PickEntityDataMapper> pickEntityDataMapperProvider,
      Provider<PickLocalDataStore> pickLocalDataStoreProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    // With assertions disabled these checks vanish and a null is stored, which defers the failure
    // to a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert pickItemListRealmDataMapperProvider != null;
    this.pickItemListRealmDataMapperProvider = pickItemListRealmDataMapperProvider;
    assert pickListRealmDataMapperProvider != null;
    this.pickListRealmDataMapperProvider = pickListRealmDataMapperProvider;
    assert pickEntityDataMapperProvider != null;
    this.pickEntityDataMapperProvider = pickEntityDataMapperProvider;
    assert pickLocalDataStoreProvider != null;
    this.pickLocalDataStoreProvider = pickLocalDataStoreProvider;
    assert remoteServiceProvider != null;
    this.remoteServiceProvider = remoteServiceProvider;
    assert localServiceProvider != null;
    this.localServiceProvider = localServiceProvider;
    assert errorHandlingServiceProvider != null;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  @Override
  public PickDataProvider get() {
    // The eight values are resolved left to right before the module runs, so a failure in any
    // provider means the module method is never called.
    PickDataProvider provided =
        module.provideHotDataProvider(
            authServiceProvider.get(),
            pickItemListRealmDataMapperProvider.get(),
            pickListRealmDataMapperProvider.get(),
            pickEntityDataMapperProvider.get(),
            pickLocalDataStoreProvider.get(),
            remoteServiceProvider.get(),
            localServiceProvider.get(),
            errorHandlingServiceProvider.get());
    // Turns a null result into an exception with a fixed message, which keeps the rule that this
    // factory never returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor; the arguments must be given in the same
   * order.
   */
  public static Factory<PickDataProvider> create(
      ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<PickItemListRealmDataMapper> pickItemListRealmDataMapperProvider,
      Provider<PickListRealmDataMapper> pickListRealmDataMapperProvider,
      Provider<PickEntityDataMapper> pickEntityDataMapperProvider,
      Provider<PickLocalDataStore> pickLocalDataStoreProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    return new ApplicationModule_ProvideHotDataProviderFactory(
        module,
        authServiceProvider,
        pickItemListRealmDataMapperProvider,
        pickListRealmDataMapperProvider,
        pickEntityDataMapperProvider,
        pickLocalDataStoreProvider,
        remoteServiceProvider,
        localServiceProvider,
        errorHandlingServiceProvider);
  }
}
