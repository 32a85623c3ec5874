/*
 * Supplies EventListEntityDataMapper through one enum constant: each get() builds a new mapper
 * with the no-argument constructor.
 */
package ru.zalvizo.data.mapper.event;

import dagger.internal.Factory;

public enum EventListEntityDataMapper_Factory implements Factory<EventListEntityDataMapper> {
  INSTANCE;

  @Override
  public EventListEntityDataMapper get() {  
    return new EventListEntityDataMapper();  
  }

  public static Factory<EventListEntityDataMapper> create() {
    return INSTANCE;
  }
}
