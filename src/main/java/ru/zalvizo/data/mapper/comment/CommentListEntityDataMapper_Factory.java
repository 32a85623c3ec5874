/*
 * Enum-backed factory whose single constant, returned by create(), makes a new
 * CommentListEntityDataMapper on each get() call.
 */
package ru.zalvizo.data.mapper.comment;

import dagger.internal.Factory;

public enum CommentListEntityDataMapper_Factory implements Factory<CommentListEntityDataMapper> {
  INSTANCE;

  @Override
  public CommentListEntityDataMapper get() {  
    return new CommentListEntityDataMapper();
  }

  public static Factory<CommentListEntityDataMapper> create() {
    return INSTANCE;
  }
}
