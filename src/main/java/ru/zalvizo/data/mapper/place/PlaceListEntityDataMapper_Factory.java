/*
 * Dagger Factory for PlaceListEntityDataMapper. It holds one Provider for each constructor
 * dependency, which are the tag list, content and image mappers. It resolves all three each time
 * get() is called and passes them in the constructor's parameter order. The static create method
 * wraps the providers in a new factory.
 */
package ru.zalvizo.data.mapper.place;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.content.ContentEntityDataMapper;
import ru.zalvizo.data.mapper.image.ImageEntityDataMapper;
import ru.zalvizo.data.mapper.tag.TagListEntityDataMapper;

public final class PlaceListEntityDataMapper_Factory
    implements Factory<PlaceListEntityDataMapper> {
  private final Provider<TagListEntityDataMapper> tagListEntityDataMapperProvider;

  private final Provider<ContentEntityDataMapper> contentEntityDataMapperProvider;

  private final Provider<ImageEntityDataMapper> imageEntityDataMapperProvider;

  public PlaceListEntityDataMapper_Factory(
      Provider<TagListEntityDataMapper> tagListEntityDataMapperProvider,
      Provider<ContentEntityDataMapper> contentEntityDataMapperProvider,
      Provider<ImageEntityDataMapper> imageEntityDataMapperProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. Without them a
    // null provider is accepted here and shows up later as a NullPointerException in get().
    assert tagListEntityDataMapperProvider != null;
    this.tagListEntityDataMapperProvider = tagListEntityDataMapperProvider;
    assert contentEntityDataMapperProvider != null;
    this.contentEntityDataMapperProvider = contentEntityDataMapperProvider;
    assert imageEntityDataMapperProvider != null;
    this.imageEntityDataMapperProvider = imageEntityDataMapperProvider;
  }

  @Override
  public PlaceListEntityDataMapper get() {
    // The argument order must match the PlaceListEntityDataMapper constructor: tag, content,
    // image. Every call resolves the three providers again and returns a new mapper.
    return new PlaceListEntityDataMapper(
        tagListEntityDataMapperProvider.get(),
        contentEntityDataMapperProvider.get(),
        imageEntityDataMapperProvider.get());
  }

  /**
   * Does the same as calling the constructor and returns the result typed as the Factory
   * interface.
   */
  public static Factory<PlaceListEntityDataMapper> create(
      Provider<TagListEntityDataMapper> tagListEntityDataMapperProvider,
      Provider<ContentEntityDataMapper> contentEntityDataMapperProvider,
      Provider<ImageEntityDataMapper> imageEntityDataMapperProvider) {
    return new PlaceListEntityDataMapper_Factory(
        tagListEntityDataMapperProvider,
        contentEntityDataMapperProvider,
        imageEntityDataMapperProvider);
  }
}
