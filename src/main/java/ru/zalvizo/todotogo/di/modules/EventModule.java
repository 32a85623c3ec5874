/*
 * Declares the event-related interactor bindings for the dependency graph. Each @Provides method
 * builds one interactor from the shared ThreadExecutor and PostExecutionThread plus the data
 * providers it needs, marked @PerActivity and told apart by a @Named qualifier, since several
 * methods return the same interface. GetEventDetailsFacade sits on top and receives three
 * interactors by qualifier, one of them built from this module's eventId field at the moment that
 * binding is created.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.Provides;

import javax.inject.Named;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.EventVenuesDataProvider;
import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.comment.GetLastComments;
import ru.zalvizo.domain.interactor.common.ViewInteractor;
import ru.zalvizo.domain.interactor.event.EventDetailsLikeInteractor;
import ru.zalvizo.domain.interactor.event.EventDetailsLikeInteractorImpl;
import ru.zalvizo.domain.interactor.event.GetEventDetailsFacade;
import ru.zalvizo.domain.interactor.event.GetEventDetailsInteractor;
import ru.zalvizo.domain.interactor.event.GetEventDetailsInteractorImpl;
import ru.zalvizo.domain.interactor.event.GetEventForSeancesInteractor;
import ru.zalvizo.domain.interactor.event.GetEventForSeancesInteractorImpl;
import ru.zalvizo.domain.interactor.event.GetEventLocalInteractorImpl;
import ru.zalvizo.domain.interactor.event.GetEventVenueInteractor;
import ru.zalvizo.domain.interactor.event.GetEventVenueInteractorImpl;
import ru.zalvizo.domain.interactor.event.GetEventVenueInteractorWithEventImpl;
import ru.zalvizo.domain.interactor.event.GetEventsForPlaceDetailsInteractor;
import ru.zalvizo.domain.interactor.event.GetEventsForPlaceDetailsInteractorImpl;
import ru.zalvizo.domain.interactor.event.GetEventsForPlacePagingInteractorImpl;
import ru.zalvizo.domain.interactor.event.ViewEventInteractorImpl;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.interactor.tag.GetByTagIdInteractor;
import ru.zalvizo.domain.interactor.tag.GetTagDetailsEventListInteractorImpl;
import ru.zalvizo.todotogo.di.PerActivity;

@dagger.Module
public class EventModule {

    /**
     * Defaults to -1 and no method here assigns it; it is package-visible and read only by
     * provideGetEventDetails, so it has to hold the wanted id before that binding is first
     * requested.
     */
    int eventId = -1;

    @Provides
    @PerActivity
    @Named("GetEventDetailsInteractorImpl")
    GetEventDetailsInteractor provideGetEventDetails(ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     EventDataProvider eventDataProvider) {
        // The int is passed by value, so the interactor keeps the id as it stood at this call; a
        // later change to eventId does not reach it.
        return new GetEventDetailsInteractorImpl(eventId, threadExecutor, postExecutionThread, eventDataProvider);
    }

    @Provides
    @PerActivity
    @Named("GetEventLocalInteractorImpl")
    GetEventDetailsInteractor provideGetEventDetailsInteractor(ThreadExecutor threadExecutor,
                                                               PostExecutionThread postExecutionThread,
                                                               EventDataProvider eventDataProvider) {
        return new GetEventLocalInteractorImpl(threadExecutor, postExecutionThread, eventDataProvider);
    }

    /**
     * The locale interactor is requested under the BaseLocaleInteractor qualifier, so a binding
     * with exactly that name must exist in the graph or this one cannot be built.
     */
    @Provides
    @PerActivity
    @Named("GetTagDetailsEventListInteractorImpl")
    GetByTagIdInteractor provideGetByTagIdInteractor(EventDataProvider eventDataProvider,
                                                     @Named("BaseLocaleInteractor") BaseLocaleInteractor getSelectedLocaleInteractor,
                                                     ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread) {
        // Constructor order differs from the parameter list: the locale interactor goes first,
        // then the data provider and the two executors.
        return new GetTagDetailsEventListInteractorImpl(getSelectedLocaleInteractor, eventDataProvider,
                threadExecutor, postExecutionThread);
    }

    /**
     * Needs only event data and the two threads; no locale or id is passed.
     */
    @Provides
    @PerActivity
    @Named("EventDetailsLikeInteractor")
    EventDetailsLikeInteractor provideEventDetailsLikeInteractor(EventDataProvider eventDataProvider,
                                                                 ThreadExecutor threadExecutor,
                                                                 PostExecutionThread postExecutionThread) {
        return new EventDetailsLikeInteractorImpl(eventDataProvider, threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    @Named("GetEventForSeancesInteractor")
    GetEventForSeancesInteractor provideGetEventForSeancesInteractor(EventDataProvider eventDataProvider,
                                                                     ThreadExecutor threadExecutor,
                                                                     PostExecutionThread postExecutionThread) {
        return new GetEventForSeancesInteractorImpl(eventDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * One of two GetEventVenueInteractor bindings: this one reads only venue data, while the
     * WithEvent variant below also gets an EventDataProvider.
     */
    @Provides
    @PerActivity
    @Named("GetEventVenueInteractor")
    GetEventVenueInteractor provideGetEventVenueInteractor(EventVenuesDataProvider eventVenuesDataProvider,
                                                           ThreadExecutor threadExecutor,
                                                           PostExecutionThread postExecutionThread) {
        return new GetEventVenueInteractorImpl(eventVenuesDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * The extra EventDataProvider is what separates this from the plain venue binding; the facade
     * requests this variant by its qualifier.
     */
    @Provides
    @PerActivity
    @Named("GetEventVenueInteractorWithEvent")
    GetEventVenueInteractor provideGetEventVenueInteractorWithEvent(EventVenuesDataProvider eventVenuesDataProvider,
                                                                    EventDataProvider eventDataProvider,
                                                                    ThreadExecutor threadExecutor,
                                                                    PostExecutionThread postExecutionThread) {
        return new GetEventVenueInteractorWithEventImpl(eventVenuesDataProvider, eventDataProvider,
                threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    @Named("GetEventsForPlaceDetailsInteractor")
    GetEventsForPlaceDetailsInteractor provideGetEventsForPlaceDetailsInteractor(EventDataProvider eventDataProvider,
                                                                                 ThreadExecutor threadExecutor,
                                                                                 PostExecutionThread postExecutionThread) {
        return new GetEventsForPlaceDetailsInteractorImpl(eventDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Shares the GetEventsForPlaceDetailsInteractor type with the previous binding; the qualifier
     * picks the paging implementation over the plain one.
     */
    @Provides
    @PerActivity
    @Named("GetEventsForPlacePagingInteractor")
    GetEventsForPlaceDetailsInteractor provideGetEventsForPlacePagingInteractor(EventDataProvider eventDataProvider,
                                                                                ThreadExecutor threadExecutor,
                                                                                PostExecutionThread postExecutionThread) {
        return new GetEventsForPlacePagingInteractorImpl(eventDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Besides event data it takes a LocaleDataProvider directly, whereas the tag binding gets
     * locale through an interactor.
     */
    @Provides
    @PerActivity
    @Named("ViewEventInteractor")
    ViewInteractor provideViewEventInteractor(EventDataProvider eventDataProvider,
                                              LocaleDataProvider localeDataProvider,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        return new ViewEventInteractorImpl(eventDataProvider, localeDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * The facade depends on three qualified interactors: the details one carrying eventId, the
     * venue variant that also reads event data, and a GetLastComments named
     * GetLastCommentsImplInteractor; a qualifier renamed on one side only leaves the graph unable
     * to resolve.
     */
    @Provides
    @PerActivity
    @Named("GetEventDetailsFacade")
    GetEventDetailsFacade provideGetEventDetailsFacade(@Named("GetEventDetailsInteractorImpl")
                                                               GetEventDetailsInteractor getEventDetails,
                                                       @Named("GetEventVenueInteractorWithEvent")
                                                               GetEventVenueInteractor getEventVenueInteractor,
                                                       @Named("GetLastCommentsImplInteractor")
                                                               GetLastComments getLastComments,
                                                       ThreadExecutor threadExecutor,
                                                       PostExecutionThread postExecutionThread) {
        // Arguments keep the parameter order: details, venue, comments, then executor and
        // post-execution thread.
        return new GetEventDetailsFacade(getEventDetails, getEventVenueInteractor, getLastComments,
                threadExecutor, postExecutionThread);
    }
}
