/*
 * Supplies a BaseLocaleInteractor to Dagger by pulling a locale data provider, a thread executor
 * and a post-execution thread from their providers and handing them to
 * LocaleModule.provideBaseLocaleInteractor. The constructor and the static create method only
 * store the module and the three providers, so no dependency is resolved until get() runs. This
 * class keeps no cached instance, and each get() resolves the providers again and calls the module
 * method again.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;

public final class LocaleModule_ProvideBaseLocaleInteractorFactory
    implements Factory<BaseLocaleInteractor> {
  private final LocaleModule module;

  private final Provider<LocaleDataProvider> localeDataProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LocaleModule_ProvideBaseLocaleInteractorFactory(
      LocaleModule module,
      Provider<LocaleDataProvider> localeDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled. With assertions off, a null
    // module or provider is stored as is and only fails with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert localeDataProvider != null;
    this.localeDataProvider = localeDataProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseLocaleInteractor get() {
    // Java evaluates the arguments left to right, so if the locale provider throws, the executor
    // and post-execution thread providers are never asked.
    BaseLocaleInteractor provided =
        module.provideBaseLocaleInteractor(
            localeDataProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // A null from the module method becomes an exception here, so a caller of get() never receives
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseLocaleInteractor> create(
      LocaleModule module,
      Provider<LocaleDataProvider> localeDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LocaleModule_ProvideBaseLocaleInteractorFactory(
        module, localeDataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
