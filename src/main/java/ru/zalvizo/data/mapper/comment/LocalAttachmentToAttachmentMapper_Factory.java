/*
 * Supplies LocalAttachmentToAttachmentMapper instances, asking the stored provider for a
 * LocalImageToImageMapper each time one is built.
 */
package ru.zalvizo.data.mapper.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.image.LocalImageToImageMapper;

public final class LocalAttachmentToAttachmentMapper_Factory implements Factory<LocalAttachmentToAttachmentMapper> {
  private final Provider<LocalImageToImageMapper> localImageToImageMapperProvider;

  public LocalAttachmentToAttachmentMapper_Factory(Provider<LocalImageToImageMapper> localImageToImageMapperProvider) {  
    // Enforced only when the JVM runs with assertions enabled. Otherwise a null provider surfaces
    // later as a NullPointerException in get().
    assert localImageToImageMapperProvider != null;
    this.localImageToImageMapperProvider = localImageToImageMapperProvider;
  }

  @Override
  public LocalAttachmentToAttachmentMapper get() {  
    // Each call creates a new mapper around the provider's current instance.
    return new LocalAttachmentToAttachmentMapper(localImageToImageMapperProvider.get());
  }

  public static Factory<LocalAttachmentToAttachmentMapper> create(Provider<LocalImageToImageMapper> localImageToImageMapperProvider) {  
    return new LocalAttachmentToAttachmentMapper_Factory(localImageToImageMapperProvider);
  }
}
