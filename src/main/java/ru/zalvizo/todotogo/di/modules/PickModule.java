/*
 * Declares how Dagger builds the pick-list use cases: each provider method takes data providers
 * plus a ThreadExecutor and PostExecutionThread from the graph and wraps them in a concrete
 * interactor. Three methods return the same GetPickListInteractor interface, so their @Named
 * strings are the only thing telling those bindings apart at injection sites. The remote variant
 * is the one binding that consumes another binding of this module, pulling the tag interactor in
 * through its own qualifier.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.PickDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.pick.GetPickListFromEntitiesInteractorImpl;
import ru.zalvizo.domain.interactor.pick.GetPickListFromEntitiesRemoteInteractor;
import ru.zalvizo.domain.interactor.pick.GetPickListFromEntitiesRemoteInteractorImpl;
import ru.zalvizo.domain.interactor.pick.GetPickListInteractor;
import ru.zalvizo.domain.interactor.pick.GetPickListInteractorForTagImpl;
import ru.zalvizo.domain.interactor.pick.GetPickListInteractorImpl;
import ru.zalvizo.todotogo.di.PerActivity;

@Module
public class PickModule {

    @PerActivity
    @Provides
    @Named("getPickListInteractor")
    GetPickListInteractor provideGetPickListInteractor(PickDataProvider pickDataProvider,
                                                       ThreadExecutor threadExecutor,
                                                       PostExecutionThread postExecutionThread) {
        return new GetPickListInteractorImpl(pickDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Reads from three entity sources rather than PickDataProvider; an injection of
     * GetPickListInteractor that does not carry the qualifier "getPickListFromEntitiesInteractor"
     * will not match this binding.
     */
    @PerActivity
    @Provides
    @Named("getPickListFromEntitiesInteractor")
    GetPickListInteractor provideGetPickListFromEntitiesInteractor(EventDataProvider eventDataProvider,
                                                                   PlaceDataProvider placeDataProvider,
                                                                   ArticleDataProvider articleDataProvider,
                                                                   ThreadExecutor threadExecutor,
                                                                   PostExecutionThread postExecutionThread) {
        return new GetPickListFromEntitiesInteractorImpl(eventDataProvider, placeDataProvider, articleDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Builds the same concrete class as the next method, but the two bindings are scoped
     * separately, so an injection of this qualifier and one of "GetPickListInteractorForTagImpl"
     * receive two distinct objects.
     */
    @PerActivity
    @Provides
    @Named("getPickListInteractorForTag")
    GetPickListInteractor providegetPickListInteractorForTag(PickDataProvider pickDataProvider,
                                                             ThreadExecutor threadExecutor,
                                                             PostExecutionThread postExecutionThread) {
        return new GetPickListInteractorForTagImpl(pickDataProvider, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("GetPickListInteractorForTagImpl")
    GetPickListInteractorForTagImpl provideGetPickListInteractorForTagImpl(PickDataProvider pickDataProvider,
                                                                           ThreadExecutor threadExecutor,
                                                                           PostExecutionThread postExecutionThread) {
        return new GetPickListInteractorForTagImpl(pickDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Dagger must resolve the qualified tag interactor before calling this, so that binding is
     * created, or reused from the scope, first and is shared with any other consumer of the same
     * qualifier.
     */
    @PerActivity
    @Provides
    @Named("GetPickListFromEntitiesRemoteInteractor")
    GetPickListFromEntitiesRemoteInteractor provideGetPickListFromEntitiesRemoteInteractor(EventDataProvider eventDataProvider,
                                                                                           PlaceDataProvider placeDataProvider,
                                                                                           ArticleDataProvider articleDataProvider,
                                                                                           @Named("GetPickListInteractorForTagImpl") GetPickListInteractorForTagImpl getPickListInteractor,
                                                                                           ThreadExecutor threadExecutor,
                                                                                           PostExecutionThread postExecutionThread) {
        return new GetPickListFromEntitiesRemoteInteractorImpl(eventDataProvider, placeDataProvider, articleDataProvider, getPickListInteractor, threadExecutor, postExecutionThread);
    }
}
