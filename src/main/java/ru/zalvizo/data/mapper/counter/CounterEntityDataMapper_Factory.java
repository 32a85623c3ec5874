/*
 * Supplies CounterEntityDataMapper through one enum constant: each get() builds a new mapper, and
 * create() always returns that constant.
 */
package ru.zalvizo.data.mapper.counter;

import dagger.internal.Factory;

public enum CounterEntityDataMapper_Factory implements Factory<CounterEntityDataMapper> {
  INSTANCE;

  @Override
  public CounterEntityDataMapper get() {  
    return new CounterEntityDataMapper();  
  }

  public static Factory<CounterEntityDataMapper> create() {
    return INSTANCE;
  }
}
