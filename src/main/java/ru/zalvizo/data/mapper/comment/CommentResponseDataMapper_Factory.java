/*
 * Supplies CommentResponseDataMapper instances, taking a CommentListEntityDataMapper from the
 * stored provider each time one is built.
 */
package ru.zalvizo.data.mapper.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentResponseDataMapper_Factory implements Factory<CommentResponseDataMapper> {
  private final Provider<CommentListEntityDataMapper> commentListEntityDataMapperProvider;

  public CommentResponseDataMapper_Factory(Provider<CommentListEntityDataMapper> commentListEntityDataMapperProvider) {  
    // Checked only when JVM assertions are enabled; otherwise a null provider is stored and fails
    // in get().
    assert commentListEntityDataMapperProvider != null;
    this.commentListEntityDataMapperProvider = commentListEntityDataMapperProvider;
  }

  @Override
  public CommentResponseDataMapper get() {  
    // Builds a new mapper per call around the provider's current instance.
    return new CommentResponseDataMapper(commentListEntityDataMapperProvider.get());
  }

  public static Factory<CommentResponseDataMapper> create(Provider<CommentListEntityDataMapper> commentListEntityDataMapperProvider) {  
    return new CommentResponseDataMapper_Factory(commentListEntityDataMapperProvider);
  }
}
