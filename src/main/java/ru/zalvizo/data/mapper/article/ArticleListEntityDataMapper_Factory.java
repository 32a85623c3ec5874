/*
 * Enum singleton factory: the mapper has no dependencies, so one shared factory instance builds
 * each new mapper.
 */
package ru.zalvizo.data.mapper.article;

import dagger.internal.Factory;

public enum ArticleListEntityDataMapper_Factory implements Factory<ArticleListEntityDataMapper> {
  INSTANCE;

  @Override
  public ArticleListEntityDataMapper get() {
    return new ArticleListEntityDataMapper();
  }

  public static Factory<ArticleListEntityDataMapper> create() {
    return INSTANCE;
  }
}
