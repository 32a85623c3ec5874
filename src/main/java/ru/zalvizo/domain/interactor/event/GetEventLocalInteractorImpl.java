/*
 * Loads one event by id from local storage only, unlike GetEventDetailsInteractorImpl, which also
 * adds a remote refresh. take(1) stops after the first emission and simply completes when nothing
 * is stored. Sharing the GetEventDetailsInteractor base lets it serve wherever that type is
 * expected, such as in GetEventDetailsFacade.
 */
package ru.zalvizo.domain.interactor.event;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

import rx.Observable;

public class GetEventLocalInteractorImpl extends GetEventDetailsInteractor {

    private final EventDataProvider eventDataProvider;

    public GetEventLocalInteractorImpl(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, EventDataProvider eventDataProvider) {
        super(threadExecutor, postExecutionThread);
        this.eventDataProvider = eventDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        return eventDataProvider.getEventByIdLocal(eventId).take(1);
    }
}
