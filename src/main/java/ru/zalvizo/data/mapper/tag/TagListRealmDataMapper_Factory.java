/*
 * Dagger factory for TagListRealmDataMapper. It holds one Provider per constructor dependency: the
 * counter entity mapper, image JSON mapper, cover JSON mapper and counter JSON mapper. Each get
 * call asks every provider for a value and passes the four results to a new mapper, in constructor
 * order. The static create method wraps the same four providers in a new factory.
 */
package ru.zalvizo.data.mapper.tag;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.counter.CounterEntityDataMapper;
import ru.zalvizo.data.mapper.counter.CounterJsonMapper;
import ru.zalvizo.data.mapper.image.CoverJsonMapper;
import ru.zalvizo.data.mapper.image.ImageJsonMapper;

public final class TagListRealmDataMapper_Factory implements Factory<TagListRealmDataMapper> {
  private final Provider<CounterEntityDataMapper> counterEntityDataMapperProvider;

  private final Provider<ImageJsonMapper> imageJsonMapperProvider;

  private final Provider<CoverJsonMapper> coverJsonMapperProvider;

  private final Provider<CounterJsonMapper> counterJsonMapperProvider;

  public TagListRealmDataMapper_Factory(
      Provider<CounterEntityDataMapper> counterEntityDataMapperProvider,
      Provider<ImageJsonMapper> imageJsonMapperProvider,
      Provider<CoverJsonMapper> coverJsonMapperProvider,
      Provider<CounterJsonMapper> counterJsonMapperProvider) {  
    // Each assert checks its provider only when JVM assertions are enabled. With them disabled, a
    // null provider is stored silently and only fails when get dereferences it.
    assert counterEntityDataMapperProvider != null;
    this.counterEntityDataMapperProvider = counterEntityDataMapperProvider;
    assert imageJsonMapperProvider != null;
    this.imageJsonMapperProvider = imageJsonMapperProvider;
    assert coverJsonMapperProvider != null;
    this.coverJsonMapperProvider = coverJsonMapperProvider;
    assert counterJsonMapperProvider != null;
    this.counterJsonMapperProvider = counterJsonMapperProvider;
  }

  @Override
  public TagListRealmDataMapper get() {  
    // Provider values are fetched in the constructor's parameter order. Swapping two providers of
    // different types would not compile, so the order is checked by the types.
    return new TagListRealmDataMapper(counterEntityDataMapperProvider.get(), imageJsonMapperProvider.get(), coverJsonMapperProvider.get(), counterJsonMapperProvider.get());
  }

  /**
   * Unlike the dependency-free mapper factories, this one allocates a new factory per create call,
   * because it must hold the four providers.
   */
  public static Factory<TagListRealmDataMapper> create(
      Provider<CounterEntityDataMapper> counterEntityDataMapperProvider,
      Provider<ImageJsonMapper> imageJsonMapperProvider,
      Provider<CoverJsonMapper> coverJsonMapperProvider,
      Provider<CounterJsonMapper> counterJsonMapperProvider) {  
    return new TagListRealmDataMapper_Factory(counterEntityDataMapperProvider, imageJsonMapperProvider, coverJsonMapperProvider, counterJsonMapperProvider);
  }
}
