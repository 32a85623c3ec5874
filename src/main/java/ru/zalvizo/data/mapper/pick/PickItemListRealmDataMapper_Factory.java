/*
 * Dagger factory for PickItemListRealmDataMapper. It holds providers for the event, article and
 * place realm mappers and asks each for an instance on every call to get, so every call yields a
 * new mapper.
 */
package ru.zalvizo.data.mapper.pick;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.article.ArticleListRealmDataMapper;
import ru.zalvizo.data.mapper.event.EventListRealmDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListRealmDataMapper;

public final class PickItemListRealmDataMapper_Factory implements Factory<PickItemListRealmDataMapper> {
  private final Provider<EventListRealmDataMapper> eventListRealmDataMapperProvider;
  private final Provider<ArticleListRealmDataMapper> articleListRealmDataMapperProvider;
  private final Provider<PlaceListRealmDataMapper> placeListRealmDataMapperProvider;

  public PickItemListRealmDataMapper_Factory(Provider<EventListRealmDataMapper> eventListRealmDataMapperProvider,
      Provider<ArticleListRealmDataMapper> articleListRealmDataMapperProvider,
      Provider<PlaceListRealmDataMapper> placeListRealmDataMapperProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is accepted
    // here and only fails at get.
    assert eventListRealmDataMapperProvider != null;
    this.eventListRealmDataMapperProvider = eventListRealmDataMapperProvider;
    assert articleListRealmDataMapperProvider != null;
    this.articleListRealmDataMapperProvider = articleListRealmDataMapperProvider;
    assert placeListRealmDataMapperProvider != null;
    this.placeListRealmDataMapperProvider = placeListRealmDataMapperProvider;
  }

  @Override
  public PickItemListRealmDataMapper get() {
    // The arguments follow the constructor's order: event, article, then place. This order differs
    // from the entity-side factory.
    return new PickItemListRealmDataMapper(eventListRealmDataMapperProvider.get(), articleListRealmDataMapperProvider.get(), placeListRealmDataMapperProvider.get());
  }

  public static Factory<PickItemListRealmDataMapper> create(Provider<EventListRealmDataMapper> eventListRealmDataMapperProvider,
      Provider<ArticleListRealmDataMapper> articleListRealmDataMapperProvider,
      Provider<PlaceListRealmDataMapper> placeListRealmDataMapperProvider) {
    // Static entry point that wraps the three providers and returns the factory as its Factory
    // interface.
    return new PickItemListRealmDataMapper_Factory(eventListRealmDataMapperProvider, articleListRealmDataMapperProvider, placeListRealmDataMapperProvider);
  }
}
