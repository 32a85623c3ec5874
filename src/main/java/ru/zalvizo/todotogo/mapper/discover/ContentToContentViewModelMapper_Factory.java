/*
 * Dagger factory for the content mapper: create returns the single enum constant, and every get
 * call builds a new instance.
 */
package ru.zalvizo.todotogo.mapper.discover;

import dagger.internal.Factory;

public enum ContentToContentViewModelMapper_Factory implements Factory<ContentToContentViewModelMapper> {
  INSTANCE;

  @Override public ContentToContentViewModelMapper get() {
    return new ContentToContentViewModelMapper();
  }

  public static Factory<ContentToContentViewModelMapper> create() {
    return INSTANCE;
  }
}
