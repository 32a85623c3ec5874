/*
 * Dagger factory for LocalImageToImageMapper: the enum's single INSTANCE is the factory, and get
 * makes a new mapper on each call.
 */
package ru.zalvizo.data.mapper.image;

import dagger.internal.Factory;

public enum LocalImageToImageMapper_Factory implements Factory<LocalImageToImageMapper> {
  INSTANCE;

  @Override
  public LocalImageToImageMapper get() {
    return new LocalImageToImageMapper();
  }

  public static Factory<LocalImageToImageMapper> create() {
    return INSTANCE;
  }
}
