/*
 * Factory for LocationEntityDataMapper: with no dependencies it is a single enum INSTANCE whose
 * get builds a new mapper on every call.
 */
package ru.zalvizo.data.mapper.location;

import dagger.internal.Factory;

public enum LocationEntityDataMapper_Factory implements Factory<LocationEntityDataMapper> {
  INSTANCE;

  @Override
  public LocationEntityDataMapper get() {
    return new LocationEntityDataMapper();
  }

  public static Factory<LocationEntityDataMapper> create() {
    return INSTANCE;
  }
}
