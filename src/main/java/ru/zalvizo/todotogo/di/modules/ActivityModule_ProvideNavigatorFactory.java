/*
 * Adapts ActivityModule.provideNavigator to a Factory; every get asks the module again, and a null
 * result is rejected with a NullPointerException.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import ru.zalvizo.todotogo.navigation.Navigator;

public final class ActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final ActivityModule module;

  public ActivityModule_ProvideNavigatorFactory(ActivityModule module) {
    // This check runs only when JVM assertions are enabled; otherwise a null module surfaces only
    // when get calls it.
    assert module != null;
    this.module = module;
  }

  @Override
  public Navigator get() {
    Navigator provided = module.provideNavigator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Navigator> create(ActivityModule module) {
    return new ActivityModule_ProvideNavigatorFactory(module);
  }
}
