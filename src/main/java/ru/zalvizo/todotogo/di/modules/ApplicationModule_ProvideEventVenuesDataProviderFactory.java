/*
 * Builds an EventVenuesDataProvider through ApplicationModule.provideEventVenuesDataProvider from
 * a venue entity mapper, a venue list mapper, the remote and local services and the error handling
 * service. The providers are stored at construction and queried anew on every get(), and the
 * result of get() must not be null.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.venue.VenueEntityDataMapper;
import ru.zalvizo.data.mapper.venue.VenueListRealmDataMapper;
import ru.zalvizo.domain.dataprovider.EventVenuesDataProvider;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

public final class ApplicationModule_ProvideEventVenuesDataProviderFactory
    implements Factory<EventVenuesDataProvider> {
  private final ApplicationModule module;

  /**
   * Feeds the first argument of provideEventVenuesDataProvider; the second comes from the list
   * mapper provider below.
   */
  private final Provider<VenueEntityDataMapper> eventVenuesEntityDataMapperProvider;

  private final Provider<VenueListRealmDataMapper> eventVenuesListRealmDataMapperProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<LocalService> localServiceProvider;

  private final Provider<ErrorHandlingService> errorHandlingServiceProvider;

  public ApplicationModule_ProvideEventVenuesDataProviderFactory(
      ApplicationModule module,
      Provider<VenueEntityDataMapper> eventVenuesEntityDataMapperProvider,
      Provider<VenueListRealmDataMapper> eventVenuesListRealmDataMapperProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    // Asserts are skipped unless assertions are enabled, and in that case a null argument is only
    // detected when get() dereferences it.
    assert module != null;
    this.module = module;
    assert eventVenuesEntityDataMapperProvider != null;
    this.eventVenuesEntityDataMapperProvider = eventVenuesEntityDataMapperProvider;
    assert eventVenuesListRealmDataMapperProvider != null;
    this.eventVenuesListRealmDataMapperProvider = eventVenuesListRealmDataMapperProvider;
    assert remoteServiceProvider != null;
    this.remoteServiceProvider = remoteServiceProvider;
    assert localServiceProvider != null;
    this.localServiceProvider = localServiceProvider;
    assert errorHandlingServiceProvider != null;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  @Override
  public EventVenuesDataProvider get() {
    // Arguments are resolved left to right in the module method's parameter order. A provider that
    // throws stops the call before the later providers are asked.
    EventVenuesDataProvider provided =
        module.provideEventVenuesDataProvider(
            eventVenuesEntityDataMapperProvider.get(),
            eventVenuesListRealmDataMapperProvider.get(),
            remoteServiceProvider.get(),
            localServiceProvider.get(),
            errorHandlingServiceProvider.get());
    // Rejects a null from the module with an exception, so no dependent is built around a null
    // data provider.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor, with identical argument order; the result is exposed only as
   * Factory.
   */
  public static Factory<EventVenuesDataProvider> create(
      ApplicationModule module,
      Provider<VenueEntityDataMapper> eventVenuesEntityDataMapperProvider,
      Provider<VenueListRealmDataMapper> eventVenuesListRealmDataMapperProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    return new ApplicationModule_ProvideEventVenuesDataProviderFactory(
        module,
        eventVenuesEntityDataMapperProvider,
        eventVenuesListRealmDataMapperProvider,
        remoteServiceProvider,
        localServiceProvider,
        errorHandlingServiceProvider);
  }
}
