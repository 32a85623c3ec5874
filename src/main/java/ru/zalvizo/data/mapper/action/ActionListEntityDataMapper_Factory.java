/*
 * Supplies ActionListEntityDataMapper through a single enum constant. Each get call constructs a
 * new mapper, since it takes no dependencies.
 */
package ru.zalvizo.data.mapper.action;

import dagger.internal.Factory;

public enum ActionListEntityDataMapper_Factory implements Factory<ActionListEntityDataMapper> {
  INSTANCE;

  @Override
  public ActionListEntityDataMapper get() {
    return new ActionListEntityDataMapper();
  }

  public static Factory<ActionListEntityDataMapper> create() {
    return INSTANCE;
  }
}
