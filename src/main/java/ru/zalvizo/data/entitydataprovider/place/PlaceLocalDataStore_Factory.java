/*
 * Builds a PlaceLocalDataStore for dependency injection. Each get() takes a fresh LocalService and
 * JsonFixer from their providers, creates a new store, and then runs member injection on it. The
 * asserts reject null providers only when assertions are enabled.
 */
package ru.zalvizo.data.entitydataprovider.place;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.entitydataprovider.JsonFixer;
import ru.zalvizo.localservice_realm.LocalService;

public final class PlaceLocalDataStore_Factory implements Factory<PlaceLocalDataStore> {
  private final MembersInjector<PlaceLocalDataStore> membersInjector;

  private final Provider<LocalService> localServiceProvider;

  private final Provider<JsonFixer> jsonFixerProvider;

  public PlaceLocalDataStore_Factory(
      MembersInjector<PlaceLocalDataStore> membersInjector,
      Provider<LocalService> localServiceProvider,
      Provider<JsonFixer> jsonFixerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert localServiceProvider != null;
    this.localServiceProvider = localServiceProvider;
    assert jsonFixerProvider != null;
    this.jsonFixerProvider = jsonFixerProvider;
  }

  @Override
  public PlaceLocalDataStore get() {
    PlaceLocalDataStore instance =
        new PlaceLocalDataStore(localServiceProvider.get(), jsonFixerProvider.get());
    // Member injection runs after the constructor, so the instance is complete when returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the three providers into a new factory.
   */
  public static Factory<PlaceLocalDataStore> create(
      MembersInjector<PlaceLocalDataStore> membersInjector,
      Provider<LocalService> localServiceProvider,
      Provider<JsonFixer> jsonFixerProvider) {
    return new PlaceLocalDataStore_Factory(membersInjector, localServiceProvider, jsonFixerProvider);
  }
}
