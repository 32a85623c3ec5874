/*
 * Dagger Factory that builds PlaceListRealmDataMapper from eight Providers, one for each
 * constructor parameter. The providers are stored at construction and are only resolved inside
 * get(). Every call therefore fetches the dependencies the providers return at that moment and
 * builds a new mapper. The static create method only wraps the constructor and returns the result
 * as a Factory.
 */
package ru.zalvizo.data.mapper.place;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.action.ActionsJsonMapper;
import ru.zalvizo.data.mapper.content.ContentJsonMapper;
import ru.zalvizo.data.mapper.conversation.ConversationRealmDataMapper;
import ru.zalvizo.data.mapper.image.CoverJsonMapper;
import ru.zalvizo.data.mapper.image.ImageJsonMapper;
import ru.zalvizo.data.mapper.image.ImagesJsonMapper;
import ru.zalvizo.data.mapper.location.MapPositionJsonMapper;
import ru.zalvizo.data.mapper.tag.TagListRealmDataMapper;

public final class PlaceListRealmDataMapper_Factory
    implements Factory<PlaceListRealmDataMapper> {
  /**
   * The providers are kept one for one with the mapper's constructor parameters, and get() passes
   * them back in that same order.
   */
  private final Provider<TagListRealmDataMapper> tagListRealmDataMapperProvider;

  private final Provider<ConversationRealmDataMapper> conversationRealmDataMapperProvider;

  private final Provider<ActionsJsonMapper> actionsJsonMapperProvider;

  private final Provider<ContentJsonMapper> contentJsonMapperProvider;

  private final Provider<ImageJsonMapper> imageJsonMapperProvider;

  private final Provider<ImagesJsonMapper> imagesJsonMapperProvider;

  private final Provider<CoverJsonMapper> coverJsonMapperProvider;

  private final Provider<MapPositionJsonMapper> mapPositionJsonMapperProvider;

  public PlaceListRealmDataMapper_Factory(
      Provider<TagListRealmDataMapper> tagListRealmDataMapperProvider,
      Provider<ConversationRealmDataMapper> conversationRealmDataMapperProvider,
      Provider<ActionsJsonMapper> actionsJsonMapperProvider,
      Provider<ContentJsonMapper> contentJsonMapperProvider,
      Provider<ImageJsonMapper> imageJsonMapperProvider,
      Provider<ImagesJsonMapper> imagesJsonMapperProvider,
      Provider<CoverJsonMapper> coverJsonMapperProvider,
      Provider<MapPositionJsonMapper> mapPositionJsonMapperProvider) {
    // Each assert is checked only when JVM assertions are enabled. When they are off, a null
    // provider is stored and shows up as a NullPointerException once get() calls it.
    assert tagListRealmDataMapperProvider != null;
    this.tagListRealmDataMapperProvider = tagListRealmDataMapperProvider;
    assert conversationRealmDataMapperProvider != null;
    this.conversationRealmDataMapperProvider = conversationRealmDataMapperProvider;
    assert actionsJsonMapperProvider != null;
    this.actionsJsonMapperProvider = actionsJsonMapperProvider;
    assert contentJsonMapperProvider != null;
    this.contentJsonMapperProvider = contentJsonMapperProvider;
    assert imageJsonMapperProvider != null;
    this.imageJsonMapperProvider = imageJsonMapperProvider;
    assert imagesJsonMapperProvider != null;
    this.imagesJsonMapperProvider = imagesJsonMapperProvider;
    assert coverJsonMapperProvider != null;
    this.coverJsonMapperProvider = coverJsonMapperProvider;
    assert mapPositionJsonMapperProvider != null;
    this.mapPositionJsonMapperProvider = mapPositionJsonMapperProvider;
  }

  @Override
  public PlaceListRealmDataMapper get() {
    // The arguments follow the constructor's parameter order: tag list, conversation, actions,
    // content, image, images, cover, map position. Each call resolves all eight providers and
    // returns a new mapper; nothing is cached at this level.
    return new PlaceListRealmDataMapper(
        tagListRealmDataMapperProvider.get(),
        conversationRealmDataMapperProvider.get(),
        actionsJsonMapperProvider.get(),
        contentJsonMapperProvider.get(),
        imageJsonMapperProvider.get(),
        imagesJsonMapperProvider.get(),
        coverJsonMapperProvider.get(),
        mapPositionJsonMapperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns the instance typed as the
   * Factory interface, so callers depend only on that interface.
   */
  public static Factory<PlaceListRealmDataMapper> create(
      Provider<TagListRealmDataMapper> tagListRealmDataMapperProvider,
      Provider<ConversationRealmDataMapper> conversationRealmDataMapperProvider,
      Provider<ActionsJsonMapper> actionsJsonMapperProvider,
      Provider<ContentJsonMapper> contentJsonMapperProvider,
      Provider<ImageJsonMapper> imageJsonMapperProvider,
      Provider<ImagesJsonMapper> imagesJsonMapperProvider,
      Provider<CoverJsonMapper> coverJsonMapperProvider,
      Provider<MapPositionJsonMapper> mapPositionJsonMapperProvider) {
    return new PlaceListRealmDataMapper_Factory(
        tagListRealmDataMapperProvider,
        conversationRealmDataMapperProvider,
        actionsJsonMapperProvider,
        contentJsonMapperProvider,
        imageJsonMapperProvider,
        imagesJsonMapperProvider,
        coverJsonMapperProvider,
        mapPositionJsonMapperProvider);
  }
}
