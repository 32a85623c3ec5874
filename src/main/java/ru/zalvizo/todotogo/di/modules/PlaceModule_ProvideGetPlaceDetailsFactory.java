/*
 * Obtains a GetPlaceDetailsInteractor from PlaceModule.provideGetPlaceDetails by passing in a
 * thread executor, a post-execution thread and a place data provider. Here the data provider comes
 * last, and the constructor, create and the get() call all keep that same order. Nothing is
 * cached, so each get() resolves the providers and calls the module anew.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.place.GetPlaceDetailsInteractor;

public final class PlaceModule_ProvideGetPlaceDetailsFactory
    implements Factory<GetPlaceDetailsInteractor> {
  private final PlaceModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PlaceDataProvider> placeDataProvider;

  /**
   * When adding a parameter, keep this order in line with the module method, because the providers
   * are passed positionally in get().
   */
  public PlaceModule_ProvideGetPlaceDetailsFactory(
      PlaceModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PlaceDataProvider> placeDataProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert placeDataProvider != null;
    this.placeDataProvider = placeDataProvider;
  }

  @Override
  public GetPlaceDetailsInteractor get() {
    // Argument evaluation is left to right, so the executor provider is asked first and the place
    // data provider last.
    GetPlaceDetailsInteractor provided =
        module.provideGetPlaceDetails(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            placeDataProvider.get());
    // The module method is not marked @Nullable, so a null return becomes a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetPlaceDetailsInteractor> create(
      PlaceModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PlaceDataProvider> placeDataProvider) {
    return new PlaceModule_ProvideGetPlaceDetailsFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, placeDataProvider);
  }
}
