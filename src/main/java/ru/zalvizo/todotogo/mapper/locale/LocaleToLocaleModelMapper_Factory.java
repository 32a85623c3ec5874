/*
 * Dagger factory: the single INSTANCE creates a new locale mapper on each get(), and create()
 * hands back INSTANCE.
 */
package ru.zalvizo.todotogo.mapper.locale;

import dagger.internal.Factory;

public enum LocaleToLocaleModelMapper_Factory implements Factory<LocaleToLocaleModelMapper> {
  INSTANCE;

  @Override
  public LocaleToLocaleModelMapper get() {
    return new LocaleToLocaleModelMapper();
  }

  public static Factory<LocaleToLocaleModelMapper> create() {
    return INSTANCE;
  }
}
