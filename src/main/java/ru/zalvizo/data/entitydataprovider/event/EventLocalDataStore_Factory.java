/*
 * Supplies EventLocalDataStore instances for dependency injection. Each get call builds a new
 * store from the current LocalService and JsonFixer providers, then runs the members injector on
 * it, so field injection happens after construction.
 */
package ru.zalvizo.data.entitydataprovider.event;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.entitydataprovider.JsonFixer;
import ru.zalvizo.localservice_realm.LocalService;

public final class EventLocalDataStore_Factory implements Factory<EventLocalDataStore> {
  private final MembersInjector<EventLocalDataStore> membersInjector;

  private final Provider<LocalService> localServiceProvider;

  private final Provider<JsonFixer> jsonFixerProvider;

  public EventLocalDataStore_Factory(
      MembersInjector<EventLocalDataStore> membersInjector,
      Provider<LocalService> localServiceProvider,
      Provider<JsonFixer> jsonFixerProvider) {
    // These checks run only when JVM assertions are enabled; otherwise null arguments are accepted
    // here and fail later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert localServiceProvider != null;
    this.localServiceProvider = localServiceProvider;
    assert jsonFixerProvider != null;
    this.jsonFixerProvider = jsonFixerProvider;
  }

  @Override
  public EventLocalDataStore get() {
    EventLocalDataStore instance =
        new EventLocalDataStore(localServiceProvider.get(), jsonFixerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor with the same three arguments.
   */
  public static Factory<EventLocalDataStore> create(
      MembersInjector<EventLocalDataStore> membersInjector,
      Provider<LocalService> localServiceProvider,
      Provider<JsonFixer> jsonFixerProvider) {
    return new EventLocalDataStore_Factory(membersInjector, localServiceProvider, jsonFixerProvider);
  }
}
