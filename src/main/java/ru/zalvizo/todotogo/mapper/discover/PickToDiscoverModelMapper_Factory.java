/*
 * Dagger factory: create returns the single enum constant, and get builds a new
 * PickToDiscoverModelMapper on each call.
 */
package ru.zalvizo.todotogo.mapper.discover;

import dagger.internal.Factory;

public enum PickToDiscoverModelMapper_Factory implements Factory<PickToDiscoverModelMapper> {
  INSTANCE;

  @Override public PickToDiscoverModelMapper get() {
    return new PickToDiscoverModelMapper();
  }

  public static Factory<PickToDiscoverModelMapper> create() {
    return INSTANCE;
  }
}
