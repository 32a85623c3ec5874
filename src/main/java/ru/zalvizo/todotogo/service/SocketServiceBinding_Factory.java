/*
 * Dagger factory that creates a new SocketServiceBinding from the provided Context on every get
 * call.
 */
package ru.zalvizo.todotogo.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketServiceBinding_Factory implements Factory<SocketServiceBinding> {
  private final Provider<Context> contextProvider;

  public SocketServiceBinding_Factory(Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SocketServiceBinding get() {
    return new SocketServiceBinding(contextProvider.get());
  }

  public static Factory<SocketServiceBinding> create(Provider<Context> contextProvider) {
    return new SocketServiceBinding_Factory(contextProvider);
  }
}
