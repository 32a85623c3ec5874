/*
 * Provides ContentJsonMapper through one enum constant: get() builds a new mapper on each call,
 * and create() returns that constant.
 */
package ru.zalvizo.data.mapper.content;

import dagger.internal.Factory;

public enum ContentJsonMapper_Factory implements Factory<ContentJsonMapper> {
  INSTANCE;

  @Override
  public ContentJsonMapper get() {  
    return new ContentJsonMapper();  
  }

  public static Factory<ContentJsonMapper> create() {
    return INSTANCE;
  }
}
