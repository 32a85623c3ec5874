/*
 * Factory for LocaleEntityDataMapper: create returns the shared enum INSTANCE, and get constructs
 * a new mapper on every call.
 */
package ru.zalvizo.data.mapper.locale;

import dagger.internal.Factory;

public enum LocaleEntityDataMapper_Factory implements Factory<LocaleEntityDataMapper> {
  INSTANCE;

  @Override
  public LocaleEntityDataMapper get() {
    return new LocaleEntityDataMapper();
  }

  public static Factory<LocaleEntityDataMapper> create() {
    return INSTANCE;
  }
}
