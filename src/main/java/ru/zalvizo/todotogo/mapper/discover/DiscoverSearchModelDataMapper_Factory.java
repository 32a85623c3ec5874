/*
 * Dagger factory: create returns the single enum constant, and each get call constructs a new
 * DiscoverSearchModelDataMapper.
 */
package ru.zalvizo.todotogo.mapper.discover;

import dagger.internal.Factory;

public enum DiscoverSearchModelDataMapper_Factory implements Factory<DiscoverSearchModelDataMapper> {
  INSTANCE;

  @Override public DiscoverSearchModelDataMapper get() {
    return new DiscoverSearchModelDataMapper();
  }

  public static Factory<DiscoverSearchModelDataMapper> create() {
    return INSTANCE;
  }
}
