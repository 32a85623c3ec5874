/*
 * Factory for ImageJsonMapper: its single enum INSTANCE is returned by create and builds a new
 * mapper on each get.
 */
package ru.zalvizo.data.mapper.image;

import dagger.internal.Factory;

public enum ImageJsonMapper_Factory implements Factory<ImageJsonMapper> {
  INSTANCE;

  @Override
  public ImageJsonMapper get() {
    return new ImageJsonMapper();
  }

  public static Factory<ImageJsonMapper> create() {
    return INSTANCE;
  }
}
