/*
 * Dagger factory for SeancesScheduleListJsonDataMapper. It is a single stateless enum constant
 * whose get builds a fresh mapper on every call, and create simply returns that constant.
 */
package ru.zalvizo.data.mapper.seance;

import dagger.internal.Factory;

public enum SeancesScheduleListJsonDataMapper_Factory implements Factory<SeancesScheduleListJsonDataMapper> {
  INSTANCE;

  @Override
  public SeancesScheduleListJsonDataMapper get() {
    return new SeancesScheduleListJsonDataMapper();
  }

  public static Factory<SeancesScheduleListJsonDataMapper> create() {
    return INSTANCE;
  }
}
