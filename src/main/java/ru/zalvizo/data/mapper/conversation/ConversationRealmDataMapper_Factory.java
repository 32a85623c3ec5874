/*
 * Hands out ConversationRealmDataMapper through one enum constant, which can call the
 * package-private constructor because it shares the package; get() builds a new mapper on each
 * call.
 */
package ru.zalvizo.data.mapper.conversation;

import dagger.internal.Factory;

public enum ConversationRealmDataMapper_Factory implements Factory<ConversationRealmDataMapper> {
  INSTANCE;

  @Override
  public ConversationRealmDataMapper get() {  
    return new ConversationRealmDataMapper();  
  }

  public static Factory<ConversationRealmDataMapper> create() {
    return INSTANCE;
  }
}
