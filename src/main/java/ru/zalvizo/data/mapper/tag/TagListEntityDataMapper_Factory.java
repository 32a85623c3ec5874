/*
 * Dagger factory for TagListEntityDataMapper. It keeps a Provider for the CounterEntityDataMapper
 * dependency and asks it for a value each time get builds a new mapper.
 */
package ru.zalvizo.data.mapper.tag;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.counter.CounterEntityDataMapper;

public final class TagListEntityDataMapper_Factory implements Factory<TagListEntityDataMapper> {
  private final Provider<CounterEntityDataMapper> counterEntityDataMapperProvider;

  public TagListEntityDataMapper_Factory(Provider<CounterEntityDataMapper> counterEntityDataMapperProvider) {  
    // The assert only runs when assertions are enabled in the JVM. Otherwise a null provider is
    // stored and fails later, on the first get call.
    assert counterEntityDataMapperProvider != null;
    this.counterEntityDataMapperProvider = counterEntityDataMapperProvider;
  }

  @Override
  public TagListEntityDataMapper get() {  
    // The provider is queried on every call, so whether mappers share one CounterEntityDataMapper
    // depends on how that provider is scoped.
    return new TagListEntityDataMapper(counterEntityDataMapperProvider.get());
  }

  public static Factory<TagListEntityDataMapper> create(Provider<CounterEntityDataMapper> counterEntityDataMapperProvider) {  
    return new TagListEntityDataMapper_Factory(counterEntityDataMapperProvider);
  }
}
