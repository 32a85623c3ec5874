/*
 * Dagger factory for the image mapper: the single INSTANCE builds a new mapper on each get(), as
 * it needs no dependencies.
 */
package ru.zalvizo.todotogo.mapper.image;

import dagger.internal.Factory;

public enum ImageToImageModelMapper_Factory implements Factory<ImageToImageModelMapper> {
  INSTANCE;

  @Override
  public ImageToImageModelMapper get() {
    return new ImageToImageModelMapper();
  }

  public static Factory<ImageToImageModelMapper> create() {
    return INSTANCE;
  }
}
