/*
 * Supplies a RemoteServiceConfig from ApplicationModule.provideRemoteServiceConfig, which needs no
 * other dependency, so the module is the only state.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import ru.zalvizo.remoteservice.RemoteServiceConfig;

public final class ApplicationModule_ProvideRemoteServiceConfigFactory
    implements Factory<RemoteServiceConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRemoteServiceConfigFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RemoteServiceConfig get() {
    // The module is asked again on each get(), and a null config is turned into an exception
    // instead of being returned.
    RemoteServiceConfig provided = module.provideRemoteServiceConfig();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RemoteServiceConfig> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRemoteServiceConfigFactory(module);
  }
}
