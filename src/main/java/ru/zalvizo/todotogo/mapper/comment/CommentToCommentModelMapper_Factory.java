/*
 * Enum singleton injection factory: create returns the one shared INSTANCE, and every get call
 * constructs a fresh mapper.
 */
package ru.zalvizo.todotogo.mapper.comment;

import dagger.internal.Factory;

public enum CommentToCommentModelMapper_Factory implements Factory<CommentToCommentModelMapper> {
  INSTANCE;

  @Override
  public CommentToCommentModelMapper get() {
    return new CommentToCommentModelMapper();
  }

  public static Factory<CommentToCommentModelMapper> create() {
    return INSTANCE;
  }
}
