/*
 * Dagger factory: create returns the single enum constant, and get builds a new
 * EventToDiscoverModelMapper on each call.
 */
package ru.zalvizo.todotogo.mapper.discover;

import dagger.internal.Factory;

public enum EventToDiscoverModelMapper_Factory implements Factory<EventToDiscoverModelMapper> {
  INSTANCE;

  @Override public EventToDiscoverModelMapper get() {
    return new EventToDiscoverModelMapper();
  }

  public static Factory<EventToDiscoverModelMapper> create() {
    return INSTANCE;
  }
}
