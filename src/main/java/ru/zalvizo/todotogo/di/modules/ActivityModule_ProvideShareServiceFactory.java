/*
 * Wraps ActivityModule.provideShareService as a Factory; each get calls the module again, and a
 * null result is turned into a NullPointerException.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import ru.zalvizo.services.share.ShareService;

public final class ActivityModule_ProvideShareServiceFactory implements Factory<ShareService> {
  private final ActivityModule module;

  public ActivityModule_ProvideShareServiceFactory(ActivityModule module) {
    // This check runs only when JVM assertions are enabled; without assertions, a null module
    // fails on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ShareService get() {
    ShareService provided = module.provideShareService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ShareService> create(ActivityModule module) {
    return new ActivityModule_ProvideShareServiceFactory(module);
  }
}
