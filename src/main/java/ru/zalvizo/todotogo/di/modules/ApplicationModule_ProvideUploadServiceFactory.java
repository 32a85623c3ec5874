/*
 * Supplies the UploadService binding from an AuthService and a RemoteServiceConfig: get fetches
 * both from their providers, lets the module's provideUploadService build the service and rejects
 * a null result with a NullPointerException.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.domain.service.UploadService;
import ru.zalvizo.remoteservice.RemoteServiceConfig;

public final class ApplicationModule_ProvideUploadServiceFactory implements Factory<UploadService> {
  private final ApplicationModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<RemoteServiceConfig> remoteServiceConfigProvider;

  public ApplicationModule_ProvideUploadServiceFactory(
      ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<RemoteServiceConfig> remoteServiceConfigProvider) {
    // Assertions guard only when enabled; a null provider otherwise slips through until get.
    assert module != null;
    this.module = module;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert remoteServiceConfigProvider != null;
    this.remoteServiceConfigProvider = remoteServiceConfigProvider;
  }

  @Override
  public UploadService get() {
    // Fetching the AuthService runs whatever supplies that binding, so any failure in the
    // authentication chain surfaces from this call before the config is fetched.
    UploadService provided =
        module.provideUploadService(authServiceProvider.get(), remoteServiceConfigProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UploadService> create(
      ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<RemoteServiceConfig> remoteServiceConfigProvider) {
    return new ApplicationModule_ProvideUploadServiceFactory(
        module, authServiceProvider, remoteServiceConfigProvider);
  }
}
