/*
 * Dagger factory for LocaleListRealmDataMapper: create always returns the single enum INSTANCE,
 * and get builds a new mapper on each call.
 */
package ru.zalvizo.data.mapper.locale;

import dagger.internal.Factory;

public enum LocaleListRealmDataMapper_Factory implements Factory<LocaleListRealmDataMapper> {
  INSTANCE;

  @Override
  public LocaleListRealmDataMapper get() {
    return new LocaleListRealmDataMapper();
  }

  public static Factory<LocaleListRealmDataMapper> create() {
    return INSTANCE;
  }
}
