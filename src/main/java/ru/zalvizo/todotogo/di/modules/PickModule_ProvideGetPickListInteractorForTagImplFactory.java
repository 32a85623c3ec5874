/*
 * Adapts PickModule.provideGetPickListInteractorForTagImpl to Dagger's Factory interface, exposing
 * the concrete GetPickListInteractorForTagImpl type that the remote interactor's factory asks for.
 * The constructor stores the module and three providers; get() reads each provider and asks the
 * module for a new instance.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.PickDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.pick.GetPickListInteractorForTagImpl;

public final class PickModule_ProvideGetPickListInteractorForTagImplFactory implements Factory<GetPickListInteractorForTagImpl> {
  private final PickModule module;

  private final Provider<PickDataProvider> pickDataProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PickModule_ProvideGetPickListInteractorForTagImplFactory(PickModule module,
      Provider<PickDataProvider> pickDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These null checks depend on JVM assertions being enabled; without them a null is stored and
    // fails in get().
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
  public GetPickListInteractorForTagImpl get() {  
    // No caching happens in this class, so any per-activity sharing of this instance must come
    // from outside it.
    GetPickListInteractorForTagImpl provided = module.provideGetPickListInteractorForTagImpl(pickDataProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Null is refused because the module method is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetPickListInteractorForTagImpl> create(PickModule module,
      Provider<PickDataProvider> pickDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new PickModule_ProvideGetPickListInteractorForTagImplFactory(module, pickDataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
