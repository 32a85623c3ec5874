/*
 * Supplies AttachmentToAttachmentEntityMapper instances, asking the stored provider for an
 * ImageToImageEntityMapper each time one is built.
 */
package ru.zalvizo.data.mapper.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.image.ImageToImageEntityMapper;

public final class AttachmentToAttachmentEntityMapper_Factory implements Factory<AttachmentToAttachmentEntityMapper> {
  private final Provider<ImageToImageEntityMapper> imageToImageEntityMapperProvider;

  public AttachmentToAttachmentEntityMapper_Factory(Provider<ImageToImageEntityMapper> imageToImageEntityMapperProvider) {  
    // The assertion is checked only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored and fails later with a NullPointerException in get().
    assert imageToImageEntityMapperProvider != null;
    this.imageToImageEntityMapperProvider = imageToImageEntityMapperProvider;
  }

  @Override
  public AttachmentToAttachmentEntityMapper get() {  
    // Each call constructs a new mapper with whatever instance the provider returns at that
    // moment.
    return new AttachmentToAttachmentEntityMapper(imageToImageEntityMapperProvider.get());
  }

  public static Factory<AttachmentToAttachmentEntityMapper> create(Provider<ImageToImageEntityMapper> imageToImageEntityMapperProvider) {  
    return new AttachmentToAttachmentEntityMapper_Factory(imageToImageEntityMapperProvider);
  }
}
