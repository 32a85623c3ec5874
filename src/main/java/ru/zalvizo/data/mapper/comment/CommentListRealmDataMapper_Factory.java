/*
 * Supplies CommentListRealmDataMapper instances, drawing a SenderJsonMapper, AttachmentJsonMapper
 * and AttachmentUploadingJsonMapper from the three stored providers whenever one is built.
 */
package ru.zalvizo.data.mapper.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentListRealmDataMapper_Factory implements Factory<CommentListRealmDataMapper> {
  private final Provider<SenderJsonMapper> senderJsonMapperProvider;
  private final Provider<AttachmentJsonMapper> attachmentJsonMapperProvider;
  private final Provider<AttachmentUploadingJsonMapper> attachmentUploadingJsonMapperProvider;

  public CommentListRealmDataMapper_Factory(Provider<SenderJsonMapper> senderJsonMapperProvider, Provider<AttachmentJsonMapper> attachmentJsonMapperProvider, Provider<AttachmentUploadingJsonMapper> attachmentUploadingJsonMapperProvider) {  
    // Each assertion runs only with JVM assertions enabled. Without them a null provider is stored
    // and fails later with a NullPointerException in get().
    assert senderJsonMapperProvider != null;
    this.senderJsonMapperProvider = senderJsonMapperProvider;
    assert attachmentJsonMapperProvider != null;
    this.attachmentJsonMapperProvider = attachmentJsonMapperProvider;
    assert attachmentUploadingJsonMapperProvider != null;
    this.attachmentUploadingJsonMapperProvider = attachmentUploadingJsonMapperProvider;
  }

  @Override
  public CommentListRealmDataMapper get() {  
    // The providers are queried in constructor-argument order on every call, so each new mapper
    // receives whatever instances they return at that moment.
    return new CommentListRealmDataMapper(senderJsonMapperProvider.get(), attachmentJsonMapperProvider.get(), attachmentUploadingJsonMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; returns a new factory wrapping the given
   * providers.
   */
  public static Factory<CommentListRealmDataMapper> create(Provider<SenderJsonMapper> senderJsonMapperProvider, Provider<AttachmentJsonMapper> attachmentJsonMapperProvider, Provider<AttachmentUploadingJsonMapper> attachmentUploadingJsonMapperProvider) {  
    return new CommentListRealmDataMapper_Factory(senderJsonMapperProvider, attachmentJsonMapperProvider, attachmentUploadingJsonMapperProvider);
  }
}
