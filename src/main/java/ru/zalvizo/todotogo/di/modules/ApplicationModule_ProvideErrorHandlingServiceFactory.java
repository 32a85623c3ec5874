/*
 * Supplies an ErrorHandlingService built by ApplicationModule.provideErrorHandlingService from an
 * Android Context taken from the given provider.
 */
package ru.zalvizo.todotogo.di.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.errorhandling.ErrorHandlingService;

public final class ApplicationModule_ProvideErrorHandlingServiceFactory
    implements Factory<ErrorHandlingService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideErrorHandlingServiceFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, at get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandlingService get() {
    ErrorHandlingService provided = module.provideErrorHandlingService(contextProvider.get());
    // A null from the module would break the non-null contract of the Factory, so it is turned
    // into an exception here rather than passed on to dependents.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ErrorHandlingService> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideErrorHandlingServiceFactory(module, contextProvider);
  }
}
