/*
 * A single enum constant serves as the factory. Each get call builds a new ActionsJsonMapper,
 * which needs no dependencies.
 */
package ru.zalvizo.data.mapper.action;

import dagger.internal.Factory;

public enum ActionsJsonMapper_Factory implements Factory<ActionsJsonMapper> {
  INSTANCE;

  @Override
  public ActionsJsonMapper get() {
    return new ActionsJsonMapper();
  }

  public static Factory<ActionsJsonMapper> create() {
    return INSTANCE;
  }
}
