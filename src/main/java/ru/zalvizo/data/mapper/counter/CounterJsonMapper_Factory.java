/*
 * Provides CounterJsonMapper through one enum constant: get() builds a new mapper on each call,
 * and create() returns that constant.
 */
package ru.zalvizo.data.mapper.counter;

import dagger.internal.Factory;

public enum CounterJsonMapper_Factory implements Factory<CounterJsonMapper> {
  INSTANCE;

  @Override
  public CounterJsonMapper get() {  
    return new CounterJsonMapper();  
  }

  public static Factory<CounterJsonMapper> create() {
    return INSTANCE;
  }
}
