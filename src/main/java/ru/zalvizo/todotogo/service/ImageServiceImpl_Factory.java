/*
 * Creates ImageServiceImpl instances for dependency injection. Each get call asks the ImageConfig
 * provider for a config and passes it to a new ImageServiceImpl, so no instance is cached here.
 * The static create method wraps a provider in a new factory.
 */
package ru.zalvizo.todotogo.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.todotogo.config.ImageConfig;

public final class ImageServiceImpl_Factory implements Factory<ImageServiceImpl> {
  private final Provider<ImageConfig> imageConfigProvider;

  public ImageServiceImpl_Factory(Provider<ImageConfig> imageConfigProvider) {
    // The null check runs only when Java assertions are enabled.
    assert imageConfigProvider != null;
    this.imageConfigProvider = imageConfigProvider;
  }

  @Override
  public ImageServiceImpl get() {
    return new ImageServiceImpl(imageConfigProvider.get());
  }

  public static Factory<ImageServiceImpl> create(Provider<ImageConfig> imageConfigProvider) {
    return new ImageServiceImpl_Factory(imageConfigProvider);
  }
}
