/*
 * Creates EventResponseDataMapper instances from a Provider of the list mapper. It asks that
 * provider again on every get(), so each call gives a new response mapper.
 */
package ru.zalvizo.data.mapper.event;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventResponseDataMapper_Factory implements Factory<EventResponseDataMapper> {
  private final Provider<EventListEntityDataMapper> eventListEntityDataMapperProvider;

  public EventResponseDataMapper_Factory(Provider<EventListEntityDataMapper> eventListEntityDataMapperProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert eventListEntityDataMapperProvider != null;
    this.eventListEntityDataMapperProvider = eventListEntityDataMapperProvider;
  }

  @Override
  public EventResponseDataMapper get() {  
    return new EventResponseDataMapper(eventListEntityDataMapperProvider.get());  
  }

  /**
   * Wraps the provider in a new factory on each call; no instance is cached.
   */
  public static Factory<EventResponseDataMapper> create(Provider<EventListEntityDataMapper> eventListEntityDataMapperProvider) {  
    return new EventResponseDataMapper_Factory(eventListEntityDataMapperProvider);  
  }
}
