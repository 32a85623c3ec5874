/*
 * Builds EventEntityDataMapper instances and takes the list mapper from a stored Provider. Each
 * get() asks the provider again, so whether separate mappers share one list mapper depends on what
 * that provider returns.
 */
package ru.zalvizo.data.mapper.event;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventEntityDataMapper_Factory implements Factory<EventEntityDataMapper> {
  private final Provider<EventListEntityDataMapper> eventListEntityDataMapperProvider;

  public EventEntityDataMapper_Factory(Provider<EventListEntityDataMapper> eventListEntityDataMapperProvider) {  
    // This check runs only when Java assertions are enabled; with them off, a null provider is
    // stored and fails later, on the first get().
    assert eventListEntityDataMapperProvider != null;
    this.eventListEntityDataMapperProvider = eventListEntityDataMapperProvider;
  }

  @Override
  public EventEntityDataMapper get() {  
    return new EventEntityDataMapper(eventListEntityDataMapperProvider.get());  
  }

  public static Factory<EventEntityDataMapper> create(Provider<EventListEntityDataMapper> eventListEntityDataMapperProvider) {  
    return new EventEntityDataMapper_Factory(eventListEntityDataMapperProvider);  
  }
}
