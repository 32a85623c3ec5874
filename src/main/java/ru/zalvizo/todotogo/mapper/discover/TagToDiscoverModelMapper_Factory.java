/*
 * Dagger factory: create returns the single enum constant, and get builds a new
 * TagToDiscoverModelMapper on each call.
 */
package ru.zalvizo.todotogo.mapper.discover;

import dagger.internal.Factory;

public enum TagToDiscoverModelMapper_Factory implements Factory<TagToDiscoverModelMapper> {
  INSTANCE;

  @Override public TagToDiscoverModelMapper get() {
    return new TagToDiscoverModelMapper();
  }

  public static Factory<TagToDiscoverModelMapper> create() {
    return INSTANCE;
  }
}
