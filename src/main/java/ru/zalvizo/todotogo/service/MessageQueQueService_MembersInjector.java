/*
 * Fills the injectable field of MessageQueQueService. It first runs the injector for the Service
 * supertype, then assigns sendMessageRemoteFacade from its provider. Each injectMembers call takes
 * a fresh value from the provider. The static create method wraps the two arguments in a new
 * injector.
 */
package ru.zalvizo.todotogo.service;

import android.app.Service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageQueQueService_MembersInjector implements MembersInjector<MessageQueQueService> {
  private final MembersInjector<Service> supertypeInjector;
  private final Provider<SendMessageRemoteFacade> sendMessageRemoteFacadeProvider;

  public MessageQueQueService_MembersInjector(
      MembersInjector<Service> supertypeInjector,
      Provider<SendMessageRemoteFacade> sendMessageRemoteFacadeProvider) {
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert sendMessageRemoteFacadeProvider != null;
    this.sendMessageRemoteFacadeProvider = sendMessageRemoteFacadeProvider;
  }

  @Override
  public void injectMembers(MessageQueQueService instance) {
    // A null target fails here with a clear message before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigns the field directly, which works because the field is package-private and this
    // injector is in the same package.
    instance.sendMessageRemoteFacade = sendMessageRemoteFacadeProvider.get();
  }

  public static MembersInjector<MessageQueQueService> create(
      MembersInjector<Service> supertypeInjector,
      Provider<SendMessageRemoteFacade> sendMessageRemoteFacadeProvider) {
    return new MessageQueQueService_MembersInjector(supertypeInjector, sendMessageRemoteFacadeProvider);
  }
}
