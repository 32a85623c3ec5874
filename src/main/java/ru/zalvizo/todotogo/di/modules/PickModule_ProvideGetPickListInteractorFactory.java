/*
 * Adapts PickModule.provideGetPickListInteractor to Dagger's Factory interface: it keeps the
 * module plus providers for the PickDataProvider, ThreadExecutor and PostExecutionThread, and
 * get() passes their current values to the module method. The factory stores no interactor, so
 * each get() builds a new one.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.PickDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.pick.GetPickListInteractor;

public final class PickModule_ProvideGetPickListInteractorFactory implements Factory<GetPickListInteractor> {
  private final PickModule module;

  private final Provider<PickDataProvider> pickDataProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PickModule_ProvideGetPickListInteractorFactory(PickModule module,
      Provider<PickDataProvider> pickDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These assertions only fire when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert pickDataProvider != null;
    this.pickDataProvider = pickDataProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPickListInteractor get() {  
    // Providers are queried in parameter order, data provider first, each time get() is called.
    GetPickListInteractor provided = module.provideGetPickListInteractor(pickDataProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Rejects a null result because the binding is not @Nullable; the message names that rule.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetPickListInteractor> create(PickModule module,
      Provider<PickDataProvider> pickDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new PickModule_ProvideGetPickListInteractorFactory(module, pickDataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
