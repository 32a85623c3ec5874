/*
 * Dagger factory for PickItemEntityDataMapper. It holds providers for the event, place and article
 * list mappers and asks each for an instance every time get builds a new mapper, so it caches
 * nothing itself.
 */
package ru.zalvizo.data.mapper.pick;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.article.ArticleListEntityDataMapper;
import ru.zalvizo.data.mapper.event.EventListEntityDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListEntityDataMapper;

public final class PickItemEntityDataMapper_Factory implements Factory<PickItemEntityDataMapper> {
  private final Provider<EventListEntityDataMapper> eventListEntityDataMapperProvider;
  private final Provider<PlaceListEntityDataMapper> placeListEntityDataMapperProvider;
  private final Provider<ArticleListEntityDataMapper> articleListEntityDataMapperProvider;

  public PickItemEntityDataMapper_Factory(Provider<EventListEntityDataMapper> eventListEntityDataMapperProvider,
      Provider<PlaceListEntityDataMapper> placeListEntityDataMapperProvider,
      Provider<ArticleListEntityDataMapper> articleListEntityDataMapperProvider) {
    // These checks run only when assertions are enabled. Without them a null provider is kept and
    // only fails later, at get.
    assert eventListEntityDataMapperProvider != null;
    this.eventListEntityDataMapperProvider = eventListEntityDataMapperProvider;
    assert placeListEntityDataMapperProvider != null;
    this.placeListEntityDataMapperProvider = placeListEntityDataMapperProvider;
    assert articleListEntityDataMapperProvider != null;
    this.articleListEntityDataMapperProvider = articleListEntityDataMapperProvider;
  }

  @Override
  public PickItemEntityDataMapper get() {
    // The arguments follow the constructor's order: event, place, then article mapper.
    return new PickItemEntityDataMapper(eventListEntityDataMapperProvider.get(), placeListEntityDataMapperProvider.get(), articleListEntityDataMapperProvider.get());
  }

  public static Factory<PickItemEntityDataMapper> create(Provider<EventListEntityDataMapper> eventListEntityDataMapperProvider,
      Provider<PlaceListEntityDataMapper> placeListEntityDataMapperProvider,
      Provider<ArticleListEntityDataMapper> articleListEntityDataMapperProvider) {
    // Static entry point that wraps the three providers and returns the factory as its Factory
    // interface.
    return new PickItemEntityDataMapper_Factory(eventListEntityDataMapperProvider, placeListEntityDataMapperProvider, articleListEntityDataMapperProvider);
  }
}
