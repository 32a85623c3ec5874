/*
 * Dagger members injector that fills SocketService's injected fields, messageDataProvider and
 * appConfig, after running the injector for the Service supertype.
 */
package ru.zalvizo.todotogo.service;

import android.app.Service;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.todotogo.config.AppConfig;

public final class SocketService_MembersInjector implements MembersInjector<SocketService> {
  private final MembersInjector<Service> supertypeInjector;
  private final Provider<MessageDataProvider> messageDataProvider;
  private final Provider<AppConfig> appConfigProvider;

  public SocketService_MembersInjector(
      MembersInjector<Service> supertypeInjector,
      Provider<MessageDataProvider> messageDataProvider,
      Provider<AppConfig> appConfigProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert messageDataProvider != null;
    this.messageDataProvider = messageDataProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(SocketService instance) {
    // A null instance is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected first; then each provider is asked for a value, which is
    // written directly into the package-private fields.
    supertypeInjector.injectMembers(instance);
    instance.messageDataProvider = messageDataProvider.get();
    instance.appConfig = appConfigProvider.get();
  }

  public static MembersInjector<SocketService> create(
      MembersInjector<Service> supertypeInjector,
      Provider<MessageDataProvider> messageDataProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SocketService_MembersInjector(
        supertypeInjector, messageDataProvider, appConfigProvider);
  }
}
