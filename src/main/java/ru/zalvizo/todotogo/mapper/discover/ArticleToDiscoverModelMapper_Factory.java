/*
 * Dagger factory for the article mapper: create returns the single enum constant, and each get
 * call builds a new mapper.
 */
package ru.zalvizo.todotogo.mapper.discover;

import dagger.internal.Factory;

public enum ArticleToDiscoverModelMapper_Factory implements Factory<ArticleToDiscoverModelMapper> {
  INSTANCE;

  @Override public ArticleToDiscoverModelMapper get() {
    return new ArticleToDiscoverModelMapper();
  }

  public static Factory<ArticleToDiscoverModelMapper> create() {
    return INSTANCE;
  }
}
