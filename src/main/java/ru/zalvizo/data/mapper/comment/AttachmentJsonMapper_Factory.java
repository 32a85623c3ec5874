/*
 * Enum-backed factory whose single constant, returned by create(), builds a new
 * AttachmentJsonMapper on each get() call.
 */
package ru.zalvizo.data.mapper.comment;

import dagger.internal.Factory;

public enum AttachmentJsonMapper_Factory implements Factory<AttachmentJsonMapper> {
  INSTANCE;

  @Override
  public AttachmentJsonMapper get() {  
    return new AttachmentJsonMapper();
  }

  public static Factory<AttachmentJsonMapper> create() {
    return INSTANCE;
  }
}
