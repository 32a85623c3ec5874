/*
 * Enum singleton factory; each get() returns a new dependency-free RelmDoubleToDoubleMapper.
 */
package ru.zalvizo.data.mapper.base;

import dagger.internal.Factory;

public enum RelmDoubleToDoubleMapper_Factory implements Factory<RelmDoubleToDoubleMapper> {
  INSTANCE;

  @Override
  public RelmDoubleToDoubleMapper get() {
    return new RelmDoubleToDoubleMapper();
  }

  public static Factory<RelmDoubleToDoubleMapper> create() {
    return INSTANCE;
  }
}
