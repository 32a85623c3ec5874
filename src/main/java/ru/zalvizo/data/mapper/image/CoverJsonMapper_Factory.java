/*
 * Supplies CoverJsonMapper instances: the single enum INSTANCE is the factory, and each get call
 * builds a new mapper.
 */
package ru.zalvizo.data.mapper.image;

import dagger.internal.Factory;

public enum CoverJsonMapper_Factory implements Factory<CoverJsonMapper> {
  INSTANCE;

  @Override
  public CoverJsonMapper get() {
    return new CoverJsonMapper();
  }

  public static Factory<CoverJsonMapper> create() {
    return INSTANCE;
  }
}
