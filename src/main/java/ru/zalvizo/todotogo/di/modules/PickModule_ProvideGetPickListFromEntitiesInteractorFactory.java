/*
 * Adapts PickModule.provideGetPickListFromEntitiesInteractor to Dagger's Factory interface: the
 * constructor stores the module and one Provider per parameter, and get() pulls a value from each
 * Provider, passes them to the module method and returns its result. The static create method is
 * another way to build the same factory. The class holds no interactor of its own, so any sharing
 * of instances has to come from how the graph wraps it.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.pick.GetPickListInteractor;

public final class PickModule_ProvideGetPickListFromEntitiesInteractorFactory implements Factory<GetPickListInteractor> {
  private final PickModule module;

  private final Provider<EventDataProvider> eventDataProvider;

  private final Provider<PlaceDataProvider> placeDataProvider;

  private final Provider<ArticleDataProvider> articleDataProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PickModule_ProvideGetPickListFromEntitiesInteractorFactory(PickModule module,
      Provider<EventDataProvider> eventDataProvider,
      Provider<PlaceDataProvider> placeDataProvider,
      Provider<ArticleDataProvider> articleDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert eventDataProvider != null;
    this.eventDataProvider = eventDataProvider;
    assert placeDataProvider != null;
    this.placeDataProvider = placeDataProvider;
    assert articleDataProvider != null;
    this.articleDataProvider = articleDataProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPickListInteractor get() {  
    // Java evaluates arguments left to right, so the providers are asked in parameter order on
    // every call, and each call invokes the module method again, building a new interactor.
    GetPickListInteractor provided = module.provideGetPickListFromEntitiesInteractor(eventDataProvider.get(), placeDataProvider.get(), articleDataProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The module method is not marked @Nullable, so a null result is turned into an immediate
    // exception here rather than being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetPickListInteractor> create(PickModule module,
      Provider<EventDataProvider> eventDataProvider,
      Provider<PlaceDataProvider> placeDataProvider,
      Provider<ArticleDataProvider> articleDataProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new PickModule_ProvideGetPickListFromEntitiesInteractorFactory(module, eventDataProvider, placeDataProvider, articleDataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
