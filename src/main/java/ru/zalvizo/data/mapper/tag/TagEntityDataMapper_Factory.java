/*
 * Dagger factory for TagEntityDataMapper. Its one enum constant is returned by create and builds a
 * new mapper from get, as no dependencies are required.
 */
package ru.zalvizo.data.mapper.tag;

import dagger.internal.Factory;

public enum TagEntityDataMapper_Factory implements Factory<TagEntityDataMapper> {
  INSTANCE;

  @Override
  public TagEntityDataMapper get() {
    return new TagEntityDataMapper();
  }

  public static Factory<TagEntityDataMapper> create() {
    return INSTANCE;
  }
}
