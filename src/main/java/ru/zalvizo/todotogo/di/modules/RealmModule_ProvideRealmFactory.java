/*
 * Hands out the Realm returned by RealmModule.provideRealm, calling that method on every get().
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import io.realm.Realm;

public final class RealmModule_ProvideRealmFactory implements Factory<Realm> {
  private final RealmModule module;

  public RealmModule_ProvideRealmFactory(RealmModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Realm get() {
    // The module method takes no arguments, so this factory depends on nothing but the module.
    Realm provided = module.provideRealm();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Realm> create(RealmModule module) {
    return new RealmModule_ProvideRealmFactory(module);
  }
}
