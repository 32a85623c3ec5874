/*
 * Builds a PlaceDataProvider through ApplicationModule.providePlaceDataProvider from an auth
 * service, three place mappers, the remote and local services, a local place store and error
 * handling. Construction stores the module and the eight providers. Each get() resolves them all
 * in order, calls the module once and throws if it returns null. Because nothing is cached here,
 * repeated get() calls reach the module each time.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.entitydataprovider.place.PlaceLocalDataStore;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.place.PlaceEntityDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListEntityDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListRealmDataMapper;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

/**
 * Has the same shape as the event factory but takes no response mapper, so its module call has
 * eight arguments rather than nine.
 */
public final class ApplicationModule_ProvidePlaceDataProviderFactory
    implements Factory<PlaceDataProvider> {
  private final ApplicationModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<PlaceListRealmDataMapper> placeListRealmDataMapperProvider;

  private final Provider<PlaceListEntityDataMapper> placeListEntityDataMapperProvider;

  private final Provider<PlaceEntityDataMapper> placeEntityDataMapperProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<LocalService> localServiceProvider;

  private final Provider<PlaceLocalDataStore> placeLocalDataStoreProvider;

  private final Provider<ErrorHandlingService> errorHandlingServiceProvider;

  /**
   * Parameter order mirrors providePlaceDataProvider. The local place store sits after the remote
   * and local services, and get() depends on that position.
   */
  public ApplicationModule_ProvidePlaceDataProviderFactory(
      ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<PlaceListRealmDataMapper> placeListRealmDataMapperProvider,
      Provider<PlaceListEntityDataMapper> placeListEntityDataMapperProvider,
      Provider<PlaceEntityDataMapper> placeEntityDataMapperProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<PlaceLocalDataStore> placeLocalDataStoreProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    // These checks only run with assertions enabled; otherwise a null argument is stored and
    // surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert placeListRealmDataMapperProvider != null;
    this.placeListRealmDataMapperProvider = placeListRealmDataMapperProvider;
    assert placeListEntityDataMapperProvider != null;
    this.placeListEntityDataMapperProvider = placeListEntityDataMapperProvider;
    assert placeEntityDataMapperProvider != null;
    this.placeEntityDataMapperProvider = placeEntityDataMapperProvider;
    assert remoteServiceProvider != null;
    this.remoteServiceProvider = remoteServiceProvider;
    assert localServiceProvider != null;
    this.localServiceProvider = localServiceProvider;
    assert placeLocalDataStoreProvider != null;
    this.placeLocalDataStoreProvider = placeLocalDataStoreProvider;
    assert errorHandlingServiceProvider != null;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  @Override
  public PlaceDataProvider get() {
    // Arguments are evaluated left to right, so the auth service is requested first and the error
    // handling service last. If any provider throws, the module method is not reached.
    PlaceDataProvider provided =
        module.providePlaceDataProvider(
            authServiceProvider.get(),
            placeListRealmDataMapperProvider.get(),
            placeListEntityDataMapperProvider.get(),
            placeEntityDataMapperProvider.get(),
            remoteServiceProvider.get(),
            localServiceProvider.get(),
            placeLocalDataStoreProvider.get(),
            errorHandlingServiceProvider.get());
    // Rejects a null from the module, so this factory keeps the rule that get() never returns
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static Factory<PlaceDataProvider> create(
      ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<PlaceListRealmDataMapper> placeListRealmDataMapperProvider,
      Provider<PlaceListEntityDataMapper> placeListEntityDataMapperProvider,
      Provider<PlaceEntityDataMapper> placeEntityDataMapperProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<PlaceLocalDataStore> placeLocalDataStoreProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    return new ApplicationModule_ProvidePlaceDataProviderFactory(
        module,
        authServiceProvider,
        placeListRealmDataMapperProvider,
        placeListEntityDataMapperProvider,
        placeEntityDataMapperProvider,
        remoteServiceProvider,
        localServiceProvider,
        placeLocalDataStoreProvider,
        errorHandlingServiceProvider);
  }
}
