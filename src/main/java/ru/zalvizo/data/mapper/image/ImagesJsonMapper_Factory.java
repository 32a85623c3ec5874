/*
 * Factory for ImagesJsonMapper: create returns the single enum INSTANCE, and each get call
 * constructs a new mapper.
 */
package ru.zalvizo.data.mapper.image;

import dagger.internal.Factory;

public enum ImagesJsonMapper_Factory implements Factory<ImagesJsonMapper> {
  INSTANCE;

  @Override
  public ImagesJsonMapper get() {
    return new ImagesJsonMapper();
  }

  public static Factory<ImagesJsonMapper> create() {
    return INSTANCE;
  }
}
