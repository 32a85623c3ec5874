/*
 * Enum-backed factory whose single constant, given out by create(), builds a new SenderJsonMapper
 * on each get() call.
 */
package ru.zalvizo.data.mapper.comment;

import dagger.internal.Factory;

public enum SenderJsonMapper_Factory implements Factory<SenderJsonMapper> {
  INSTANCE;

  @Override
  public SenderJsonMapper get() {  
    return new SenderJsonMapper();
  }

  public static Factory<SenderJsonMapper> create() {
    return INSTANCE;
  }
}
