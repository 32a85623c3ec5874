/*
 * Supplies Dagger with the place screens' use cases, each scoped per activity and distinguished by
 * an @Named string. Most methods combine PlaceDataProvider with the ThreadExecutor and
 * PostExecutionThread, while the facade method composes four interactors taken from the graph by
 * qualifier, one of which, "GetPlaceDetailsInteractor", is defined here. The eventId field is
 * module state that is read when the details interactor is built.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.comment.GetLastComments;
import ru.zalvizo.domain.interactor.common.ViewInteractor;
import ru.zalvizo.domain.interactor.event.GetEventsForPlaceDetailsInteractor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.interactor.place.GetPlaceDetailsFacade;
import ru.zalvizo.domain.interactor.place.GetPlaceDetailsInteractor;
import ru.zalvizo.domain.interactor.place.GetPlaceDetailsInteractorImpl;
import ru.zalvizo.domain.interactor.place.GetPlaceLocalInteractorImpl;
import ru.zalvizo.domain.interactor.place.PlaceDetailsLikeInteractor;
import ru.zalvizo.domain.interactor.place.PlaceDetailsLikeInteractorImpl;
import ru.zalvizo.domain.interactor.place.ViewPlaceInteractorImpl;
import ru.zalvizo.domain.interactor.tag.GetByTagIdInteractor;
import ru.zalvizo.domain.interactor.tag.GetTagDetailsPlaceListInteractorImpl;
import ru.zalvizo.todotogo.di.PerActivity;

@Module
public class PlaceModule {

    /**
     * Passed into GetPlaceDetailsInteractorImpl at creation; nothing in this module changes it, so
     * unless code in the same package assigns it before the binding is first requested, the
     * interactor receives -1. Because that binding is scoped, a later change does not reach an
     * interactor already built.
     */
    int eventId = -1;

    /**
     * The method name and the qualifier differ: injection sites match on
     * "GetTagDetailsPlaceListInteractorImpl" and the GetByTagIdInteractor type, while the factory
     * class name follows the method name.
     */
    @PerActivity
    @Provides
    @Named("GetTagDetailsPlaceListInteractorImpl")
    GetByTagIdInteractor provideGetEventListByOffsetLimitInteractor(@Named("BaseLocaleInteractor") BaseLocaleInteractor getSelectedLocaleInteractor,
                                                                    PlaceDataProvider placeDataProvider,
                                                                    ThreadExecutor threadExecutor,
                                                                    PostExecutionThread postExecutionThread) {
        return new GetTagDetailsPlaceListInteractorImpl(getSelectedLocaleInteractor, placeDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Reads eventId at the moment Dagger first calls this method within the scope, and the same
     * interactor is then reused by the facade below.
     */
    @PerActivity
    @Provides
    @Named("GetPlaceDetailsInteractor")
    GetPlaceDetailsInteractor provideGetPlaceDetails(ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     PlaceDataProvider placeDataProvider) {
        return new GetPlaceDetailsInteractorImpl(eventId, threadExecutor, postExecutionThread, placeDataProvider);
    }

    /**
     * Shares the GetPlaceDetailsInteractor type with the previous binding, so only the qualifier
     * decides whether a consumer gets this local variant or the eventId-based one.
     */
    @PerActivity
    @Provides
    @Named("GetPlaceLocalInteractorImpl")
    GetPlaceDetailsInteractor provideGetPlaceLocalInteractor(ThreadExecutor threadExecutor,
                                                             PostExecutionThread postExecutionThread,
                                                             PlaceDataProvider placeDataProvider) {
        return new GetPlaceLocalInteractorImpl(threadExecutor, postExecutionThread, placeDataProvider);
    }

    @PerActivity
    @Provides
    @Named("PlaceDetailsLikeInteractor")
    PlaceDetailsLikeInteractor providePlaceDetailsLikeInteractor(PlaceDataProvider placeDataProvider,
                                                                 ThreadExecutor threadExecutor,
                                                                 PostExecutionThread postExecutionThread) {
        return new PlaceDetailsLikeInteractorImpl(placeDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Unlike the others it also needs LocaleDataProvider, and it is exposed only as the general
     * ViewInteractor type under "ViewPlaceInteractor".
     */
    @PerActivity
    @Provides
    @Named("ViewPlaceInteractor")
    ViewInteractor provideViewPlaceInteractor(PlaceDataProvider placeDataProvider,
                                              LocaleDataProvider localeDataProvider,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        return new ViewPlaceInteractorImpl(placeDataProvider, localeDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Each qualified parameter must match a binding available to the same component, or Dagger
     * fails to build the graph; getPlaceDetails resolves to the method above, so the facade and
     * any other consumer of that qualifier share one instance per scope.
     */
    @PerActivity
    @Provides
    @Named("GetPlaceDetailsFacade")
    GetPlaceDetailsFacade provideGetPlaceDetailsFacade(@Named("GetPlaceDetailsInteractor") GetPlaceDetailsInteractor getPlaceDetails,
                                                       @Named("GetEventsForPlaceDetailsInteractor") GetEventsForPlaceDetailsInteractor getEventsForPlaceDetails,
                                                       @Named("GetLastCommentsImplInteractor") GetLastComments getLastComments,
                                                       @Named("GetSelectedLocaleInteractor") UseCase getSelectedLocale,
                                                       ThreadExecutor threadExecutor,
                                                       PostExecutionThread postExecutionThread) {
        return new GetPlaceDetailsFacade(getPlaceDetails, getEventsForPlaceDetails, getLastComments, getSelectedLocale, threadExecutor, postExecutionThread);
    }

}
