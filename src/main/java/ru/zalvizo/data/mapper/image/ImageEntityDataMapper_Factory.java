/*
 * Dagger factory for ImageEntityDataMapper: create returns the one shared enum INSTANCE, while get
 * makes a fresh mapper on every call.
 */
package ru.zalvizo.data.mapper.image;

import dagger.internal.Factory;

public enum ImageEntityDataMapper_Factory implements Factory<ImageEntityDataMapper> {
  INSTANCE;

  @Override
  public ImageEntityDataMapper get() {
    return new ImageEntityDataMapper();
  }

  public static Factory<ImageEntityDataMapper> create() {
    return INSTANCE;
  }
}
