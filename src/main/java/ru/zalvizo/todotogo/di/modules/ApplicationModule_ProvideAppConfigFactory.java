/*
 * Lets Dagger obtain an AppConfig by fetching a RemoteServiceConfig from its provider and passing
 * it to ApplicationModule.provideAppConfig.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.remoteservice.RemoteServiceConfig;
import ru.zalvizo.todotogo.config.AppConfig;

public final class ApplicationModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final ApplicationModule module;

  private final Provider<RemoteServiceConfig> remoteServiceConfigProvider;

  public ApplicationModule_ProvideAppConfigFactory(
      ApplicationModule module, Provider<RemoteServiceConfig> remoteServiceConfigProvider) {
    assert module != null;
    this.module = module;
    assert remoteServiceConfigProvider != null;
    this.remoteServiceConfigProvider = remoteServiceConfigProvider;
  }

  @Override
  public AppConfig get() {
    // No instance is cached here, so each get() asks the module again, which builds a new
    // AppConfigImpl unless the caller scopes this factory.
    AppConfig provided = module.provideAppConfig(remoteServiceConfigProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppConfig> create(
      ApplicationModule module, Provider<RemoteServiceConfig> remoteServiceConfigProvider) {
    return new ApplicationModule_ProvideAppConfigFactory(module, remoteServiceConfigProvider);
  }
}
