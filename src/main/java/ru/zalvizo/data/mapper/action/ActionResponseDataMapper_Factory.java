/*
 * Supplies ActionResponseDataMapper instances. Each get call builds a new mapper around whatever
 * entity list mapper the provider returns at that moment.
 */
package ru.zalvizo.data.mapper.action;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionResponseDataMapper_Factory implements Factory<ActionResponseDataMapper> {
  private final Provider<ActionListEntityDataMapper> actionListEntityDataMapperProvider;

  public ActionResponseDataMapper_Factory(
      Provider<ActionListEntityDataMapper> actionListEntityDataMapperProvider) {
    // A null provider is rejected here only when assertions are enabled.
    assert actionListEntityDataMapperProvider != null;
    this.actionListEntityDataMapperProvider = actionListEntityDataMapperProvider;
  }

  @Override
  public ActionResponseDataMapper get() {
    return new ActionResponseDataMapper(actionListEntityDataMapperProvider.get());
  }

  /**
   * Static entry that wraps the given provider in a new factory.
   */
  public static Factory<ActionResponseDataMapper> create(
      Provider<ActionListEntityDataMapper> actionListEntityDataMapperProvider) {
    return new ActionResponseDataMapper_Factory(actionListEntityDataMapperProvider);
  }
}
