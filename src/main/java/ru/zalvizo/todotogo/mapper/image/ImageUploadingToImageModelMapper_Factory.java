/*
 * Dagger factory whose single INSTANCE returns a newly constructed upload-image mapper on every
 * get() call; create() returns that INSTANCE.
 */
package ru.zalvizo.todotogo.mapper.image;

import dagger.internal.Factory;

public enum ImageUploadingToImageModelMapper_Factory implements Factory<ImageUploadingToImageModelMapper> {
  INSTANCE;

  @Override
  public ImageUploadingToImageModelMapper get() {
    return new ImageUploadingToImageModelMapper();
  }

  public static Factory<ImageUploadingToImageModelMapper> create() {
    return INSTANCE;
  }
}
