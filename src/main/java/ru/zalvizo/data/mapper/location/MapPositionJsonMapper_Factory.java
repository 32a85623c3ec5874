/*
 * Factory for MapPositionJsonMapper: create returns the one enum INSTANCE, and get constructs a
 * new mapper on each call.
 */
package ru.zalvizo.data.mapper.location;

import dagger.internal.Factory;

public enum MapPositionJsonMapper_Factory implements Factory<MapPositionJsonMapper> {
  INSTANCE;

  @Override
  public MapPositionJsonMapper get() {
    return new MapPositionJsonMapper();
  }

  public static Factory<MapPositionJsonMapper> create() {
    return INSTANCE;
  }
}
