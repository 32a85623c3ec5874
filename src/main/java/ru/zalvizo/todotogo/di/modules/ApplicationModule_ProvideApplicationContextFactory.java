/*
 * Wraps ApplicationModule.provideApplicationContext as a Factory; each get calls the module again,
 * and a null context is rejected with a NullPointerException.
 */
package ru.zalvizo.todotogo.di.modules;

import android.content.Context;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    // This check runs only when JVM assertions are enabled; otherwise a null module is discovered
    // only when get dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideApplicationContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }
}
