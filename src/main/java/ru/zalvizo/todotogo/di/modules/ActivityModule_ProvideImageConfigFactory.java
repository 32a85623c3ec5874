/*
 * Adapts ActivityModule.provideImageConfig to a Factory; each get calls the module again, and a
 * null result becomes a NullPointerException.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import ru.zalvizo.todotogo.config.ImageConfig;

public final class ActivityModule_ProvideImageConfigFactory implements Factory<ImageConfig> {
  private final ActivityModule module;

  public ActivityModule_ProvideImageConfigFactory(ActivityModule module) {
    // This check runs only when JVM assertions are enabled; otherwise a null module fails later,
    // inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ImageConfig get() {
    ImageConfig provided = module.provideImageConfig();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ImageConfig> create(ActivityModule module) {
    return new ActivityModule_ProvideImageConfigFactory(module);
  }
}
