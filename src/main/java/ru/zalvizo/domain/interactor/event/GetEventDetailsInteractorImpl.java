/*
 * Loads one event from local storage, then again each time a remote fetch of that event emits.
 */
package ru.zalvizo.domain.interactor.event;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

import rx.Observable;

public class GetEventDetailsInteractorImpl extends GetEventDetailsInteractor {

    private final EventDataProvider eventDataProvider;
    public GetEventDetailsInteractorImpl(int eventId,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         EventDataProvider eventDataProvider) {
        super(threadExecutor, postExecutionThread);
        // The id also arrives through the constructor, and setEventId can still replace it later.
        this.eventId = eventId;
        this.eventDataProvider = eventDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // local takes at most one stored item. It is emitted at once, and each remote result
        // subscribes to local again, so the stored copy is re-read after the fetch. On any error,
        // onErrorResumeNext switches to local, so a failed remote fetch still yields the stored
        // event.
        Observable local = eventDataProvider.getEventByIdLocal(eventId).take(1);
        return local.mergeWith(eventDataProvider.getEventByIdRemote(eventId).flatMap(event -> local))
                .onErrorResumeNext(local);
    }
}
