/*
 * Creates an ErrorHandlingServiceImpl from the context provider's current value on every get().
 * The factory holds no instance of its own, so each call returns a distinct object.
 */
package ru.zalvizo.todotogo.exception;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandlingServiceImpl_Factory implements Factory<ErrorHandlingServiceImpl> {
  private final Provider<Context> contextProvider;

  public ErrorHandlingServiceImpl_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public ErrorHandlingServiceImpl get() {  
    return new ErrorHandlingServiceImpl(contextProvider.get());
  }

  public static Factory<ErrorHandlingServiceImpl> create(Provider<Context> contextProvider) {  
    return new ErrorHandlingServiceImpl_Factory(contextProvider);
  }
}
