/*
 * Dagger factory for PickListRealmDataMapper. It holds providers for the item, tag and locale
 * realm mappers and asks each for an instance on every call to get, so each call builds a new
 * mapper.
 */
package ru.zalvizo.data.mapper.pick;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.locale.LocaleListRealmDataMapper;
import ru.zalvizo.data.mapper.tag.TagListRealmDataMapper;

public final class PickListRealmDataMapper_Factory implements Factory<PickListRealmDataMapper> {
  private final Provider<PickItemListRealmDataMapper> pickItemListRealmDataMapperProvider;
  private final Provider<TagListRealmDataMapper> tagListRealmDataMapperProvider;
  private final Provider<LocaleListRealmDataMapper> localeListRealmDataMapperProvider;

  public PickListRealmDataMapper_Factory(Provider<PickItemListRealmDataMapper> pickItemListRealmDataMapperProvider,
      Provider<TagListRealmDataMapper> tagListRealmDataMapperProvider,
      Provider<LocaleListRealmDataMapper> localeListRealmDataMapperProvider) {
    // These checks only run when assertions are enabled. Otherwise a null provider is stored and
    // fails when get calls it.
    assert pickItemListRealmDataMapperProvider != null;
    this.pickItemListRealmDataMapperProvider = pickItemListRealmDataMapperProvider;
    assert tagListRealmDataMapperProvider != null;
    this.tagListRealmDataMapperProvider = tagListRealmDataMapperProvider;
    assert localeListRealmDataMapperProvider != null;
    this.localeListRealmDataMapperProvider = localeListRealmDataMapperProvider;
  }

  @Override
  public PickListRealmDataMapper get() {
    // The arguments follow the constructor's order: item mapper, then tag mapper, then locale
    // mapper.
    return new PickListRealmDataMapper(pickItemListRealmDataMapperProvider.get(), tagListRealmDataMapperProvider.get(), localeListRealmDataMapperProvider.get());
  }

  public static Factory<PickListRealmDataMapper> create(Provider<PickItemListRealmDataMapper> pickItemListRealmDataMapperProvider,
      Provider<TagListRealmDataMapper> tagListRealmDataMapperProvider,
      Provider<LocaleListRealmDataMapper> localeListRealmDataMapperProvider) {
    // Static entry point that wraps the three providers and returns the factory as its Factory
    // interface.
    return new PickListRealmDataMapper_Factory(pickItemListRealmDataMapperProvider, tagListRealmDataMapperProvider, localeListRealmDataMapperProvider);
  }
}
