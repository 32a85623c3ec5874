/*
 * Supplies the LocalCounterCache binding by calling the module's no-argument
 * provideLocalCounterCache on each get and throwing a NullPointerException if it returns null.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import ru.zalvizo.domain.service.LocalCounterCache;

public final class CommentModule_ProvideLocalCounterCacheFactory
    implements Factory<LocalCounterCache> {
  private final CommentModule module;

  public CommentModule_ProvideLocalCounterCacheFactory(CommentModule module) {
    // Checked only when assertions are enabled; a null module otherwise fails at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public LocalCounterCache get() {
    LocalCounterCache provided = module.provideLocalCounterCache();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocalCounterCache> create(CommentModule module) {
    return new CommentModule_ProvideLocalCounterCacheFactory(module);
  }
}
