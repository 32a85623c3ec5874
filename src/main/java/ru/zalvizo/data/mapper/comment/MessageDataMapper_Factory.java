/*
 * Supplies MessageDataMapper instances, passing a CommentListEntityDataMapper taken from the
 * stored provider into each new one.
 */
package ru.zalvizo.data.mapper.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDataMapper_Factory implements Factory<MessageDataMapper> {
  private final Provider<CommentListEntityDataMapper> commentListEntityDataMapperProvider;

  public MessageDataMapper_Factory(Provider<CommentListEntityDataMapper> commentListEntityDataMapperProvider) {  
    // Checked only when JVM assertions are enabled; otherwise a null provider is stored and fails
    // later inside get().
    assert commentListEntityDataMapperProvider != null;
    this.commentListEntityDataMapperProvider = commentListEntityDataMapperProvider;
  }

  @Override
  public MessageDataMapper get() {  
    // A new mapper is built per call, and the provider is queried again each time.
    return new MessageDataMapper(commentListEntityDataMapperProvider.get());
  }

  public static Factory<MessageDataMapper> create(Provider<CommentListEntityDataMapper> commentListEntityDataMapperProvider) {  
    return new MessageDataMapper_Factory(commentListEntityDataMapperProvider);
  }
}
