/*
 * Enum singleton factory; each get() returns a new dependency-free RealmStringToStringMapper.
 */
package ru.zalvizo.data.mapper.base;

import dagger.internal.Factory;

public enum RealmStringToStringMapper_Factory implements Factory<RealmStringToStringMapper> {
  INSTANCE;

  @Override
  public RealmStringToStringMapper get() {
    return new RealmStringToStringMapper();
  }

  public static Factory<RealmStringToStringMapper> create() {
    return INSTANCE;
  }
}
