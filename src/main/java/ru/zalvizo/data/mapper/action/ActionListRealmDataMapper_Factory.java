/*
 * Builds ActionListRealmDataMapper by pulling one mapper from each of three javax.inject
 * providers. The providers are kept from construction, and each get call asks all three again.
 * Whether mappers are shared between results therefore depends on how those providers are scoped.
 * create is the static entry point and returns a new factory on every call.
 */
package ru.zalvizo.data.mapper.action;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.article.ArticleListRealmDataMapper;
import ru.zalvizo.data.mapper.event.EventListRealmDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListRealmDataMapper;

public final class ActionListRealmDataMapper_Factory implements Factory<ActionListRealmDataMapper> {
  private final Provider<ArticleListRealmDataMapper> articleListRealmDataMapperProvider;

  private final Provider<EventListRealmDataMapper> eventListRealmDataMapperProvider;

  private final Provider<PlaceListRealmDataMapper> placeListRealmDataMapperProvider;

  public ActionListRealmDataMapper_Factory(
      Provider<ArticleListRealmDataMapper> articleListRealmDataMapperProvider,
      Provider<EventListRealmDataMapper> eventListRealmDataMapperProvider,
      Provider<PlaceListRealmDataMapper> placeListRealmDataMapperProvider) {
    // These asserts reject null providers only when assertions are enabled with -ea. Otherwise a
    // null provider fails later, when get dereferences it.
    assert articleListRealmDataMapperProvider != null;
    this.articleListRealmDataMapperProvider = articleListRealmDataMapperProvider;
    assert eventListRealmDataMapperProvider != null;
    this.eventListRealmDataMapperProvider = eventListRealmDataMapperProvider;
    assert placeListRealmDataMapperProvider != null;
    this.placeListRealmDataMapperProvider = placeListRealmDataMapperProvider;
  }

  @Override
  public ActionListRealmDataMapper get() {
    // Providers are called in constructor parameter order: article, event, then place.
    return new ActionListRealmDataMapper(
        articleListRealmDataMapperProvider.get(),
        eventListRealmDataMapperProvider.get(),
        placeListRealmDataMapperProvider.get());
  }

  /**
   * Static entry that wraps the three given providers in a new factory; no instance is cached.
   */
  public static Factory<ActionListRealmDataMapper> create(
      Provider<ArticleListRealmDataMapper> articleListRealmDataMapperProvider,
      Provider<EventListRealmDataMapper> eventListRealmDataMapperProvider,
      Provider<PlaceListRealmDataMapper> placeListRealmDataMapperProvider) {
    return new ActionListRealmDataMapper_Factory(articleListRealmDataMapperProvider, eventListRealmDataMapperProvider, placeListRealmDataMapperProvider);
  }
}
