/*
 * Builds an EventDataProvider by resolving nine dependencies and passing them to
 * ApplicationModule.provideEventDataProvider: the auth, remote and local services, four event
 * mappers, a local event store and error handling. The module and the providers are fixed at
 * construction. get() pulls a value from each provider in turn, calls the module and refuses a
 * null result. Nothing is cached here, so every get() call asks the module for a provider object
 * again.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.entitydataprovider.event.EventLocalDataStore;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.event.EventEntityDataMapper;
import ru.zalvizo.data.mapper.event.EventListEntityDataMapper;
import ru.zalvizo.data.mapper.event.EventListRealmDataMapper;
import ru.zalvizo.data.mapper.event.EventResponseDataMapper;
import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

/**
 * Holds one Provider per module-method parameter. Adding a parameter to provideEventDataProvider
 * means adding a field, a constructor argument, a create argument and a get() argument, each in
 * the same position.
 */
public final class ApplicationModule_ProvideEventDataProviderFactory
    implements Factory<EventDataProvider> {
  private final ApplicationModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<LocalService> localServiceProvider;

  private final Provider<EventListRealmDataMapper> eventListRealmDataMapperProvider;

  private final Provider<EventListEntityDataMapper> eventListEntityDataMapperProvider;

  private final Provider<EventEntityDataMapper> eventEntityDataMapperProvider;

  private final Provider<EventResponseDataMapper> eventResponseDataMapperProvider;

  private final Provider<EventLocalDataStore> eventLocalDataStoreProvider;

  private final Provider<ErrorHandlingService> errorHandlingServiceProvider;

  /**
   * The argument order matches create and the field list. Callers pass providers, not values, so
   * no dependency is resolved until get().
   */
  public ApplicationModule_ProvideEventDataProviderFactory(
      ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<EventListRealmDataMapper> eventListRealmDataMapperProvider,
      Provider<EventListEntityDataMapper> eventListEntityDataMapperProvider,
      Provider<EventEntityDataMapper> eventEntityDataMapperProvider,
      Provider<EventResponseDataMapper> eventResponseDataMapperProvider,
      Provider<EventLocalDataStore> eventLocalDataStoreProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    // Each assert checks only when assertions are enabled. Without them a null provider is
    // accepted here, and the failure surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert remoteServiceProvider != null;
    this.remoteServiceProvider = remoteServiceProvider;
    assert localServiceProvider != null;
    this.localServiceProvider = localServiceProvider;
    assert eventListRealmDataMapperProvider != null;
    this.eventListRealmDataMapperProvider = eventListRealmDataMapperProvider;
    assert eventListEntityDataMapperProvider != null;
    this.eventListEntityDataMapperProvider = eventListEntityDataMapperProvider;
    assert eventEntityDataMapperProvider != null;
    this.eventEntityDataMapperProvider = eventEntityDataMapperProvider;
    assert eventResponseDataMapperProvider != null;
    this.eventResponseDataMapperProvider = eventResponseDataMapperProvider;
    assert eventLocalDataStoreProvider != null;
    this.eventLocalDataStoreProvider = eventLocalDataStoreProvider;
    assert errorHandlingServiceProvider != null;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  @Override
  public EventDataProvider get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order, the
    // auth service first and error handling last. Each position must match the parameter of the
    // same type in the module method.
    EventDataProvider provided =
        module.provideEventDataProvider(
            authServiceProvider.get(),
            remoteServiceProvider.get(),
            localServiceProvider.get(),
            eventListRealmDataMapperProvider.get(),
            eventListEntityDataMapperProvider.get(),
            eventEntityDataMapperProvider.get(),
            eventResponseDataMapperProvider.get(),
            eventLocalDataStoreProvider.get(),
            errorHandlingServiceProvider.get());
    // Converts a null result into an immediate exception that names the broken non-null rule, so
    // dependents never receive a null EventDataProvider.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static alternative to the constructor with the same argument order; it returns the instance
   * typed as Factory.
   */
  public static Factory<EventDataProvider> create(
      ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<EventListRealmDataMapper> eventListRealmDataMapperProvider,
      Provider<EventListEntityDataMapper> eventListEntityDataMapperProvider,
      Provider<EventEntityDataMapper> eventEntityDataMapperProvider,
      Provider<EventResponseDataMapper> eventResponseDataMapperProvider,
      Provider<EventLocalDataStore> eventLocalDataStoreProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    return new ApplicationModule_ProvideEventDataProviderFactory(
        module,
        authServiceProvider,
        remoteServiceProvider,
        localServiceProvider,
        eventListRealmDataMapperProvider,
        eventListEntityDataMapperProvider,
        eventEntityDataMapperProvider,
        eventResponseDataMapperProvider,
        eventLocalDataStoreProvider,
        errorHandlingServiceProvider);
  }
}
