/*
 * Dagger factory for SeanceListJsonDataMapper. The mapper has no dependencies, so one enum
 * constant serves as the factory, and each get call builds a new mapper.
 */
package ru.zalvizo.data.mapper.seance;

import dagger.internal.Factory;

public enum SeanceListJsonDataMapper_Factory implements Factory<SeanceListJsonDataMapper> {
  INSTANCE;

  @Override
  public SeanceListJsonDataMapper get() {
    return new SeanceListJsonDataMapper();
  }

  /**
   * Returns the shared INSTANCE rather than allocating a factory, since the factory holds no
   * state.
   */
  public static Factory<SeanceListJsonDataMapper> create() {
    return INSTANCE;
  }
}
