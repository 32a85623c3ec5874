/*
 * Lets Dagger obtain an ActionDataProvider by calling ApplicationModule.provideActionDataProvider.
 * The constructor, reached directly or through create, stores the module and eight dependency
 * providers. Each get() then pulls one value from every provider, passes them in the module
 * method's parameter order, and returns the result or throws if it is null. No instance is kept
 * between calls, so any single-instance behaviour comes from however the component wraps this
 * factory.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.entitydataprovider.action.ActionLocalDataStore;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.action.ActionListEntityDataMapper;
import ru.zalvizo.data.mapper.action.ActionListRealmDataMapper;
import ru.zalvizo.data.mapper.action.ActionResponseDataMapper;
import ru.zalvizo.domain.dataprovider.ActionDataProvider;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

public final class ApplicationModule_ProvideActionDataProviderFactory
    implements Factory<ActionDataProvider> {
  private final ApplicationModule module;

  /**
   * One Provider per parameter of provideActionDataProvider. None is queried at construction; all
   * are queried only inside get().
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<ActionListEntityDataMapper> actionListEntityDataMapperProvider;

  private final Provider<ActionListRealmDataMapper> actionListRealmDataMapperProvider;

  private final Provider<ActionResponseDataMapper> actionResponseDataMapperProvider;

  private final Provider<ActionLocalDataStore> actionLocalDataStoreProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<LocalService> localServiceProvider;

  private final Provider<ErrorHandlingService> errorHandlingServiceProvider;

  public ApplicationModule_ProvideActionDataProviderFactory(
      ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<ActionListEntityDataMapper> actionListEntityDataMapperProvider,
      Provider<ActionListRealmDataMapper> actionListRealmDataMapperProvider,
      Provider<ActionResponseDataMapper> actionResponseDataMapperProvider,
      Provider<ActionLocalDataStore> actionLocalDataStoreProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    // The asserts check arguments only when the JVM runs with assertions enabled. Otherwise each
    // reference is stored as given, and a null provider is first dereferenced in get().
    assert module != null;
    this.module = module;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert actionListEntityDataMapperProvider != null;
    this.actionListEntityDataMapperProvider = actionListEntityDataMapperProvider;
    assert actionListRealmDataMapperProvider != null;
    this.actionListRealmDataMapperProvider = actionListRealmDataMapperProvider;
    assert actionResponseDataMapperProvider != null;
    this.actionResponseDataMapperProvider = actionResponseDataMapperProvider;
    assert actionLocalDataStoreProvider != null;
    this.actionLocalDataStoreProvider = actionLocalDataStoreProvider;
    assert remoteServiceProvider != null;
    this.remoteServiceProvider = remoteServiceProvider;
    assert localServiceProvider != null;
    this.localServiceProvider = localServiceProvider;
    assert errorHandlingServiceProvider != null;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  @Override
  public ActionDataProvider get() {
    // Each provider's get() runs on every call, so an unscoped dependency is created anew for each
    // ActionDataProvider built here. The entity mapper precedes the realm mapper to match the
    // module signature, which reorders them for ActionDataProviderImpl.
    ActionDataProvider provided =
        module.provideActionDataProvider(
            authServiceProvider.get(),
            actionListEntityDataMapperProvider.get(),
            actionListRealmDataMapperProvider.get(),
            actionResponseDataMapperProvider.get(),
            actionLocalDataStoreProvider.get(),
            remoteServiceProvider.get(),
            localServiceProvider.get(),
            errorHandlingServiceProvider.get());
    // The module method is not marked @Nullable, so a null result throws NullPointerException
    // immediately rather than reaching the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point for building the factory. It only forwards to the constructor, so the same
   * non-null requirements on all nine arguments apply.
   */
  public static Factory<ActionDataProvider> create(
      ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<ActionListEntityDataMapper> actionListEntityDataMapperProvider,
      Provider<ActionListRealmDataMapper> actionListRealmDataMapperProvider,
      Provider<ActionResponseDataMapper> actionResponseDataMapperProvider,
      Provider<ActionLocalDataStore> actionLocalDataStoreProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    return new ApplicationModule_ProvideActionDataProviderFactory(
        module,
        authServiceProvider,
        actionListEntityDataMapperProvider,
        actionListRealmDataMapperProvider,
        actionResponseDataMapperProvider,
        actionLocalDataStoreProvider,
        remoteServiceProvider,
        localServiceProvider,
        errorHandlingServiceProvider);
  }
}
