/*
 * Dagger factory: create returns the single enum constant, and get builds a fresh
 * DiscoverModelDataMapper on each call.
 */
package ru.zalvizo.todotogo.mapper.discover;

import dagger.internal.Factory;

public enum DiscoverModelDataMapper_Factory implements Factory<DiscoverModelDataMapper> {
  INSTANCE;

  @Override public DiscoverModelDataMapper get() {
    return new DiscoverModelDataMapper();
  }

  public static Factory<DiscoverModelDataMapper> create() {
    return INSTANCE;
  }
}
