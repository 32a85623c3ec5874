/*
 * Dagger Factory that builds PlaceEntityDataMapper instances. It keeps the Provider it was given
 * and asks it for the list mapper only when get() is called, not at construction.
 */
package ru.zalvizo.data.mapper.place;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceEntityDataMapper_Factory
    implements Factory<PlaceEntityDataMapper> {
  private final Provider<PlaceListEntityDataMapper> placeListEntityDataMapperProvider;

  public PlaceEntityDataMapper_Factory(
      Provider<PlaceListEntityDataMapper> placeListEntityDataMapperProvider) {
    // The assert is checked only when the JVM runs with assertions enabled; without them a null
    // provider is stored here and throws a NullPointerException later in get().
    assert placeListEntityDataMapperProvider != null;
    this.placeListEntityDataMapperProvider = placeListEntityDataMapperProvider;
  }

  @Override
  public PlaceEntityDataMapper get() {
    // Each call builds a new mapper with whatever the provider returns now; nothing is cached at
    // this level.
    return new PlaceEntityDataMapper(placeListEntityDataMapperProvider.get());
  }

  public static Factory<PlaceEntityDataMapper> create(
      Provider<PlaceListEntityDataMapper> placeListEntityDataMapperProvider) {
    return new PlaceEntityDataMapper_Factory(placeListEntityDataMapperProvider);
  }
}
