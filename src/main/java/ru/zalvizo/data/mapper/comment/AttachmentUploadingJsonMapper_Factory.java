/*
 * Enum-backed factory whose single constant, handed out by create(), builds a new
 * AttachmentUploadingJsonMapper on every get() call.
 */
package ru.zalvizo.data.mapper.comment;

import dagger.internal.Factory;

public enum AttachmentUploadingJsonMapper_Factory implements Factory<AttachmentUploadingJsonMapper> {
  INSTANCE;

  @Override
  public AttachmentUploadingJsonMapper get() {  
    return new AttachmentUploadingJsonMapper();
  }

  public static Factory<AttachmentUploadingJsonMapper> create() {
    return INSTANCE;
  }
}
