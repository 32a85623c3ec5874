/*
 * Dagger factory that builds a new JsonFixer on each call to get, passing in whatever local
 * storage the provider returns at that moment.
 */
package ru.zalvizo.data.entitydataprovider;

import dagger.internal.Factory;

import javax.inject.Provider;

import obnozo.ru.localstorage.LocalStorageService;

public final class JsonFixer_Factory implements Factory<JsonFixer> {
  private final Provider<LocalStorageService> localStorageServiceProvider;

  public JsonFixer_Factory(Provider<LocalStorageService> localStorageServiceProvider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider is stored here
    // and only fails at get.
    assert localStorageServiceProvider != null;
    this.localStorageServiceProvider = localStorageServiceProvider;
  }

  @Override
  public JsonFixer get() {
    return new JsonFixer(localStorageServiceProvider.get());
  }

  public static Factory<JsonFixer> create(Provider<LocalStorageService> localStorageServiceProvider) {
    return new JsonFixer_Factory(localStorageServiceProvider);
  }
}
