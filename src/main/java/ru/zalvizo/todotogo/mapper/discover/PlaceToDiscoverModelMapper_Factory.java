/*
 * Dagger factory: create returns the single enum constant, and get builds a new
 * PlaceToDiscoverModelMapper on each call.
 */
package ru.zalvizo.todotogo.mapper.discover;

import dagger.internal.Factory;

public enum PlaceToDiscoverModelMapper_Factory implements Factory<PlaceToDiscoverModelMapper> {
  INSTANCE;

  @Override public PlaceToDiscoverModelMapper get() {
    return new PlaceToDiscoverModelMapper();
  }

  public static Factory<PlaceToDiscoverModelMapper> create() {
    return INSTANCE;
  }
}
