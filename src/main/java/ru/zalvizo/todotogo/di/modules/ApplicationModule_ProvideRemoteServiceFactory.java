/*
 * Supplies the RemoteService binding: each get call pulls a RemoteServiceConfig from its provider,
 * passes it to the module's provideRemoteService and returns the result, turning a null into a
 * NullPointerException. The factory holds only the module and the config provider, never a built
 * service.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.remoteservice.RemoteService;
import ru.zalvizo.remoteservice.RemoteServiceConfig;

public final class ApplicationModule_ProvideRemoteServiceFactory implements Factory<RemoteService> {
  private final ApplicationModule module;

  private final Provider<RemoteServiceConfig> remoteServiceConfigProvider;

  public ApplicationModule_ProvideRemoteServiceFactory(
      ApplicationModule module, Provider<RemoteServiceConfig> remoteServiceConfigProvider) {
    // The assert checks run only when assertions are enabled, so otherwise a null argument is
    // stored and fails at the first get.
    assert module != null;
    this.module = module;
    assert remoteServiceConfigProvider != null;
    this.remoteServiceConfigProvider = remoteServiceConfigProvider;
  }

  @Override
  public RemoteService get() {
    RemoteService provided = module.provideRemoteService(remoteServiceConfigProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RemoteService> create(
      ApplicationModule module, Provider<RemoteServiceConfig> remoteServiceConfigProvider) {
    return new ApplicationModule_ProvideRemoteServiceFactory(module, remoteServiceConfigProvider);
  }
}
