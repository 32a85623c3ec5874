/*
 * Dagger factory that builds an ArticleEntityDataMapper on demand from a provider of its only
 * dependency.
 */
package ru.zalvizo.data.mapper.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleEntityDataMapper_Factory implements Factory<ArticleEntityDataMapper> {
  private final Provider<ArticleListEntityDataMapper> articleListEntityDataMapperProvider;

  public ArticleEntityDataMapper_Factory(
      Provider<ArticleListEntityDataMapper> articleListEntityDataMapperProvider) {
    // The assert is checked only when the JVM runs with assertions enabled; otherwise a null
    // provider fails later, in get().
    assert articleListEntityDataMapperProvider != null;
    this.articleListEntityDataMapperProvider = articleListEntityDataMapperProvider;
  }

  /**
   * Each call builds a new mapper and asks the provider for its dependency at that moment; any
   * scoping is left to that provider.
   */
  @Override
  public ArticleEntityDataMapper get() {
    return new ArticleEntityDataMapper(articleListEntityDataMapperProvider.get());
  }

  public static Factory<ArticleEntityDataMapper> create(
      Provider<ArticleListEntityDataMapper> articleListEntityDataMapperProvider) {
    return new ArticleEntityDataMapper_Factory(articleListEntityDataMapperProvider);
  }
}
