/*
 * Dagger factory that builds LocationListRealmDataMapper from a Provider of
 * RelmDoubleToDoubleMapper. The create method wraps a provider in a new factory, and each get call
 * asks that provider for a mapper before constructing the result.
 */
package ru.zalvizo.data.mapper.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.base.RelmDoubleToDoubleMapper;

public final class LocationListRealmDataMapper_Factory
    implements Factory<LocationListRealmDataMapper> {
  private final Provider<RelmDoubleToDoubleMapper> relmDoubleToDoubleMapperProvider;

  public LocationListRealmDataMapper_Factory(
      Provider<RelmDoubleToDoubleMapper> relmDoubleToDoubleMapperProvider) {
    // This check runs only when the JVM has assertions enabled. Without them a null provider is
    // accepted and throws NullPointerException later, in get.
    assert relmDoubleToDoubleMapperProvider != null;
    this.relmDoubleToDoubleMapperProvider = relmDoubleToDoubleMapperProvider;
  }

  @Override
  public LocationListRealmDataMapper get() {
    return new LocationListRealmDataMapper(relmDoubleToDoubleMapperProvider.get());
  }

  public static Factory<LocationListRealmDataMapper> create(
      Provider<RelmDoubleToDoubleMapper> relmDoubleToDoubleMapperProvider) {
    return new LocationListRealmDataMapper_Factory(relmDoubleToDoubleMapperProvider);
  }
}
