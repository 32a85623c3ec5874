/*
 * Enum-backed factory whose single constant, returned by create(), builds a new
 * MessageToJsonObjectMapper through its no-argument constructor on each get() call.
 */
package ru.zalvizo.data.mapper.comment;

import dagger.internal.Factory;

public enum MessageToJsonObjectMapper_Factory implements Factory<MessageToJsonObjectMapper> {
  INSTANCE;

  @Override
  public MessageToJsonObjectMapper get() {  
    return new MessageToJsonObjectMapper();
  }

  public static Factory<MessageToJsonObjectMapper> create() {
    return INSTANCE;
  }
}
