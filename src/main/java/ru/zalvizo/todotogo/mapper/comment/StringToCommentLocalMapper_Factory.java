/*
 * Enum singleton injection factory: create returns the shared INSTANCE, and each get builds a new
 * mapper.
 */
package ru.zalvizo.todotogo.mapper.comment;

import dagger.internal.Factory;

public enum StringToCommentLocalMapper_Factory implements Factory<StringToCommentLocalMapper> {
  INSTANCE;

  @Override
  public StringToCommentLocalMapper get() {
    return new StringToCommentLocalMapper();
  }

  public static Factory<StringToCommentLocalMapper> create() {
    return INSTANCE;
  }
}
