/*
 * Wires the discover screens' interactors into the Dagger graph: picks, featured tags, events,
 * places and articles, category tags, event and place search, and the selected locale. Each
 * @Provides method takes one data provider plus the shared ThreadExecutor and PostExecutionThread
 * and wraps them in one concrete interactor, exposed under an interface or the UseCase base type.
 * Several methods return the same type, so every binding carries a @Named qualifier, and an
 * injection point must repeat that exact string to get it. Every binding except the locale one is
 * @PerActivity, so a component of that scope reuses one instance.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.dataprovider.PickDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.article.GetFeaturedArticleListInteractor;
import ru.zalvizo.domain.interactor.common.OffsetLimitInteractor;
import ru.zalvizo.domain.interactor.common.OffsetLimitWithFixInteractor;
import ru.zalvizo.domain.interactor.common.SearchOffsetLimitIneractor;
import ru.zalvizo.domain.interactor.event.GetFeaturedEventListByOffsetLimitInteractor;
import ru.zalvizo.domain.interactor.event.SearchEventInteractorImpl;
import ru.zalvizo.domain.interactor.locale.GetSelectedLocaleInteractor;
import ru.zalvizo.domain.interactor.pick.GetAllPickListRemote;
import ru.zalvizo.domain.interactor.pick.GetAllPickListRemoteImpl;
import ru.zalvizo.domain.interactor.pick.GetPickListByTypeRemoteImpl;
import ru.zalvizo.domain.interactor.pick.GetPickListInteractor;
import ru.zalvizo.domain.interactor.pick.GetPickListInteractorImpl;
import ru.zalvizo.domain.interactor.place.GetFeaturedPlaceListInteractor;
import ru.zalvizo.domain.interactor.place.SearchPlaceInteractorImpl;
import ru.zalvizo.domain.interactor.tag.GetCategoriesTagInteractor;
import ru.zalvizo.domain.interactor.tag.GetFeaturedTagListInteractor;
import ru.zalvizo.domain.interactor.tag.GetFeaturedTagListInteractorImpl;
import ru.zalvizo.domain.interactor.tag.GetRecentCategoriesTagInteractor;
import ru.zalvizo.todotogo.di.PerActivity;

/**
 * Holds no state of its own; the factory classes call these methods on the module instance they
 * are given, so one module object serves every binding.
 */
@Module
public class DiscoverModule {

    @Provides
    @PerActivity
    @Named("GetAllPickListRemoteImpl")
    GetAllPickListRemote provideGetAllPickListRemote(PickDataProvider pickDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetAllPickListRemoteImpl(pickDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Returns GetPickListByTypeRemoteImpl through the GetAllPickListRemote type. Consumers must
     * request the qualifier "GetPicsByTypeRemote" exactly as spelled. A string that matches no
     * binding is reported when Dagger checks the graph.
     */
    @Provides
    @PerActivity
    @Named("GetPicsByTypeRemote")
    GetAllPickListRemote provideGetPickListByTypeRemoteImpl(PickDataProvider pickDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetPickListByTypeRemoteImpl(pickDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Pick list interactor bound under "getPickListInteractor", built from the same three
     * dependencies as the two pick bindings above.
     */
    @Provides
    @PerActivity
    @Named("getPickListInteractor")
    GetPickListInteractor provideGetPickListInteractor(PickDataProvider pickDataProvider,
                                                ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        return new GetPickListInteractorImpl(pickDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Featured tags read from TagDataProvider; the two category bindings below take the same
     * provider type.
     */
    @Provides
    @PerActivity
    @Named("getFeaturedTagListInteractor")
    GetFeaturedTagListInteractor provideGetFeaturedTagListInteractor(TagDataProvider tagDataProvider,
                                                      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        return new GetFeaturedTagListInteractorImpl(tagDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Events and places (next method) share the OffsetLimitWithFixInteractor type, so only
     * "getFeaturedEventListInteractor" versus "getFeaturedPlaceListInteractor" keeps them apart at
     * injection points.
     */
    @Provides
    @PerActivity
    @Named("getFeaturedEventListInteractor")
    OffsetLimitWithFixInteractor provideGetFeaturedEventListInteractor(EventDataProvider eventDataProvider,
                                                      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        return new GetFeaturedEventListByOffsetLimitInteractor(eventDataProvider, threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    @Named("getFeaturedPlaceListInteractor")
    OffsetLimitWithFixInteractor provideGetFeaturedPlaceListInteractor(PlaceDataProvider placeDataProvider,
                                                        ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        // The executors come first and the data provider last here, the reverse of the event
        // constructor above. Each call follows its own class's constructor order.
        return new GetFeaturedPlaceListInteractor(threadExecutor, postExecutionThread, placeDataProvider);
    }

    /**
     * Articles are exposed as OffsetLimitInteractor, not the "WithFix" variant used for events and
     * places.
     */
    @Provides
    @PerActivity
    @Named("getFeaturedArticleListInteractor")
    OffsetLimitInteractor provideGetFeaturedArticleListInteractor(ArticleDataProvider articleDataProvider,
                                                                ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        return new GetFeaturedArticleListInteractor(articleDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Both category bindings are exposed only as UseCase, so callers get the base type and would
     * need a cast for anything more specific. They differ in qualifier and in constructor argument
     * order.
     */
    @Provides
    @PerActivity
    @Named("getRecentCategoriesTagInteractor")
    UseCase provideGetRecentCategoriesTagInteractor(TagDataProvider tagDataProvider,
                                                                  ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        return new GetRecentCategoriesTagInteractor(threadExecutor, postExecutionThread, tagDataProvider);
    }

    @Provides
    @PerActivity
    @Named("getCategoriesTagInteractor")
    UseCase provideGetCategoriesTagInteractor(TagDataProvider tagDataProvider,
                                            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        return new GetCategoriesTagInteractor(tagDataProvider, threadExecutor, postExecutionThread);
    }




    /**
     * Event search and place search (below) share SearchOffsetLimitIneractor and are told apart by
     * "searchEventInteractor" and "searchPlaceInteractor".
     */
    @Provides
    @PerActivity
    @Named("searchEventInteractor")
    SearchOffsetLimitIneractor provideSearchEventInteractor(EventDataProvider eventDataProvider,
                                                      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        return new SearchEventInteractorImpl(threadExecutor, postExecutionThread, eventDataProvider);
    }


    @Provides
    @PerActivity
    @Named("searchPlaceInteractor")
    SearchOffsetLimitIneractor provideSearchPlaceInteractor(PlaceDataProvider placeDataProvider,
                                                              ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        return new SearchPlaceInteractorImpl(threadExecutor, postExecutionThread, placeDataProvider);
    }

    @Provides
    @Named("GetSelectedLocaleInteractor")
    UseCase provideGetSelectedLocaleInteractor(LocaleDataProvider localeDataProvider,
                                                ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new GetSelectedLocaleInteractor(localeDataProvider,threadExecutor,postExecutionThread);
    }



}
