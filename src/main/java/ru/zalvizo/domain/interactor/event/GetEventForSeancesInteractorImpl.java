/*
 * Reads the configured event from local storage only, without contacting the remote source.
 */
package ru.zalvizo.domain.interactor.event;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

import rx.Observable;

public class GetEventForSeancesInteractorImpl extends GetEventForSeancesInteractor {
    private final EventDataProvider eventDataProvider;

    public GetEventForSeancesInteractorImpl(EventDataProvider eventDataProvider,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.eventDataProvider = eventDataProvider;
    }


    @Override
    public Observable buildUseCaseObservable() {
        // first() takes the first local emission and completes. If the local stream completes
        // empty, first() signals an error instead of completing quietly.
        return eventDataProvider.getEventByIdLocal(eventId).first();
    }
}
