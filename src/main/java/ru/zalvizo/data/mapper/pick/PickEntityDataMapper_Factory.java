/*
 * Dagger factory for PickEntityDataMapper. It keeps providers for the item, tag and locale mappers
 * and asks each one for an instance on every call to get. Whether those instances are shared is
 * decided by the providers, not here.
 */
package ru.zalvizo.data.mapper.pick;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.locale.LocaleEntityDataMapper;
import ru.zalvizo.data.mapper.tag.TagListEntityDataMapper;

public final class PickEntityDataMapper_Factory implements Factory<PickEntityDataMapper> {
  private final Provider<PickItemEntityDataMapper> pickItemEntityDataMapperProvider;
  private final Provider<TagListEntityDataMapper> tagListEntityDataMapperProvider;
  private final Provider<LocaleEntityDataMapper> localeEntityDataMapperProvider;

  public PickEntityDataMapper_Factory(Provider<PickItemEntityDataMapper> pickItemEntityDataMapperProvider,
      Provider<TagListEntityDataMapper> tagListEntityDataMapperProvider,
      Provider<LocaleEntityDataMapper> localeEntityDataMapperProvider) {
    // The assertions only run when assertions are enabled. Otherwise a null provider is stored and
    // fails only when get calls it.
    assert pickItemEntityDataMapperProvider != null;
    this.pickItemEntityDataMapperProvider = pickItemEntityDataMapperProvider;
    assert tagListEntityDataMapperProvider != null;
    this.tagListEntityDataMapperProvider = tagListEntityDataMapperProvider;
    assert localeEntityDataMapperProvider != null;
    this.localeEntityDataMapperProvider = localeEntityDataMapperProvider;
  }

  @Override
  public PickEntityDataMapper get() {
    // The arguments go in the constructor's order: item mapper, then tag mapper, then locale
    // mapper. Swapping the provider fields would not compile, because their types differ.
    return new PickEntityDataMapper(pickItemEntityDataMapperProvider.get(), tagListEntityDataMapperProvider.get(), localeEntityDataMapperProvider.get());
  }

  public static Factory<PickEntityDataMapper> create(Provider<PickItemEntityDataMapper> pickItemEntityDataMapperProvider,
      Provider<TagListEntityDataMapper> tagListEntityDataMapperProvider,
      Provider<LocaleEntityDataMapper> localeEntityDataMapperProvider) {
    // Static entry point that wraps the three providers and returns the factory as its Factory
    // interface.
    return new PickEntityDataMapper_Factory(pickItemEntityDataMapperProvider, tagListEntityDataMapperProvider, localeEntityDataMapperProvider);
  }
}
