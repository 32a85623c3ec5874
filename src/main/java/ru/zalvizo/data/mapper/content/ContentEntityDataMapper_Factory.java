/*
 * Supplies ContentEntityDataMapper through one enum constant: each get() call builds a new mapper,
 * and create() always returns that same constant.
 */
package ru.zalvizo.data.mapper.content;

import dagger.internal.Factory;

public enum ContentEntityDataMapper_Factory implements Factory<ContentEntityDataMapper> {
  INSTANCE;

  @Override
  public ContentEntityDataMapper get() {  
    return new ContentEntityDataMapper();  
  }

  public static Factory<ContentEntityDataMapper> create() {
    return INSTANCE;
  }
}
