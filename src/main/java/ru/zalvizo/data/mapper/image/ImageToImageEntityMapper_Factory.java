/*
 * Dagger factory for ImageToImageEntityMapper with no dependencies: one shared enum INSTANCE
 * serves every create call, and get builds a new mapper each time.
 */
package ru.zalvizo.data.mapper.image;

import dagger.internal.Factory;

public enum ImageToImageEntityMapper_Factory implements Factory<ImageToImageEntityMapper> {
  INSTANCE;

  @Override
  public ImageToImageEntityMapper get() {
    return new ImageToImageEntityMapper();
  }

  public static Factory<ImageToImageEntityMapper> create() {
    return INSTANCE;
  }
}
