/*
 * Fills the injectable field of ResetStatusMessagesService. It first runs the injector for the
 * IntentService supertype, then assigns messageDataProvider from its provider. Each injectMembers
 * call takes a fresh value from the provider. The static create method wraps both arguments in a
 * new injector.
 */
package ru.zalvizo.todotogo.service;

import android.app.IntentService;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.MessageDataProvider;

public final class ResetStatusMessagesService_MembersInjector implements MembersInjector<ResetStatusMessagesService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<MessageDataProvider> messageDataProvider;

  public ResetStatusMessagesService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<MessageDataProvider> messageDataProvider) {
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert messageDataProvider != null;
    this.messageDataProvider = messageDataProvider;
  }

  @Override
  public void injectMembers(ResetStatusMessagesService instance) {
    // A null target fails here with a clear message before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigns the field directly, which works because the field is package-private and this
    // injector is in the same package.
    instance.messageDataProvider = messageDataProvider.get();
  }

  public static MembersInjector<ResetStatusMessagesService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<MessageDataProvider> messageDataProvider) {
    return new ResetStatusMessagesService_MembersInjector(supertypeInjector, messageDataProvider);
  }
}
