/*
 * Adapts ActivityModule.provideImageService to Dagger's Factory interface. Each get() pulls an
 * ImageConfig from its provider, passes it to the module and returns the resulting ImageService.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.config.ImageConfig;

public final class ActivityModule_ProvideImageServiceFactory implements Factory<ImageService> {
  private final ActivityModule module;

  private final Provider<ImageConfig> imageConfigProvider;

  public ActivityModule_ProvideImageServiceFactory(
      ActivityModule module, Provider<ImageConfig> imageConfigProvider) {
    assert module != null;
    this.module = module;
    assert imageConfigProvider != null;
    this.imageConfigProvider = imageConfigProvider;
  }

  @Override
  public ImageService get() {
    ImageService provided = module.provideImageService(imageConfigProvider.get());
    // A null result throws NullPointerException here, so a module method that returns null fails
    // inside this factory rather than at the point where ImageService is injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ImageService> create(
      ActivityModule module, Provider<ImageConfig> imageConfigProvider) {
    return new ActivityModule_ProvideImageServiceFactory(module, imageConfigProvider);
  }
}
