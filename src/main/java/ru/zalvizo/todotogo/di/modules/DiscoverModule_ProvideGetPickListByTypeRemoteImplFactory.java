/*
 * Serves the "GetPicsByTypeRemote" binding by calling
 * DiscoverModule.provideGetPickListByTypeRemoteImpl. It holds the module plus providers for
 * PickDataProvider, ThreadExecutor and PostExecutionThread. Each get() resolves those providers
 * and receives a GetPickListByTypeRemoteImpl typed as GetAllPickListRemote. A null result raises
 * NullPointerException. This factory produces the same type as the "GetAllPickListRemoteImpl" one,
 * so it differs from it only in the module method it calls.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.PickDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.pick.GetAllPickListRemote;

/**
 * Typed as Factory<GetAllPickListRemote> even though the object built is the by-type
 * implementation.
 */
public final class DiscoverModule_ProvideGetPickListByTypeRemoteImplFactory implements Factory<GetAllPickListRemote> {
    private final DiscoverModule module;
    private final Provider<PickDataProvider> pickDataProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public DiscoverModule_ProvideGetPickListByTypeRemoteImplFactory(
            DiscoverModule module,
            Provider<PickDataProvider> pickDataProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // Runs only with assertions enabled; otherwise a null argument is kept and fails on first
        // use in get().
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
    public GetAllPickListRemote get() {
        // Calls the by-type module method, not provideGetAllPickListRemote; mixing them up would
        // silently swap implementations behind the same type.
        GetAllPickListRemote provided = module.provideGetPickListByTypeRemoteImpl(
                pickDataProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
        // A null from the non-@Nullable module method is converted into an immediate exception.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static counterpart of the constructor, returning the factory as
     * Factory<GetAllPickListRemote>.
     */
    public static Factory<GetAllPickListRemote> create(
            DiscoverModule module,
            Provider<PickDataProvider> pickDataProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new DiscoverModule_ProvideGetPickListByTypeRemoteImplFactory(module, pickDataProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
