/*
 * Enum singleton factory for dependency injection: create hands out the shared INSTANCE, while
 * each get call builds a new mapper.
 */
package ru.zalvizo.todotogo.mapper.action;

import dagger.internal.Factory;

public enum ActionToUserProfileViewModelMapper_Factory implements Factory<ActionToUserProfileViewModelMapper> {
  INSTANCE;

  @Override
  public ActionToUserProfileViewModelMapper get() {
    return new ActionToUserProfileViewModelMapper();
  }

  public static Factory<ActionToUserProfileViewModelMapper> create() {
    return INSTANCE;
  }
}
