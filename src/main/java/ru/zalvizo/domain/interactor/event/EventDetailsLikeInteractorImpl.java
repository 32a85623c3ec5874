/*
 * Sends a like or unlike for the configured event, then reports the event as read from local
 * storage.
 */
package ru.zalvizo.domain.interactor.event;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.functions.Func1;

public class EventDetailsLikeInteractorImpl extends EventDetailsLikeInteractor {


    public EventDetailsLikeInteractorImpl(EventDataProvider eventDataProvider,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        super(eventDataProvider, threadExecutor, postExecutionThread);
    }

    @Override
    public Observable  buildUseCaseObservable() {
        // isLike picks the remote call. Each item it emits triggers a merge of the local event
        // stream with a remote fetch. ignoreElements drops the remote items, so subscribers see
        // only local events, but the remote completion or error still reaches the merged stream.
        // If the like call completes without emitting, nothing follows.
        return (isLike ? eventDataProvider.likeEventRemote(eventId, localeId)
                : eventDataProvider.unlikeEventRemote(eventId, localeId))
                .flatMap(new Func1<Void, Observable<?>>() {
                    @Override
                    public Observable<?> call(Void aVoid) {
                        return Observable.merge(eventDataProvider.getEventByIdLocal(eventId),
                                eventDataProvider.getEventByIdRemote(eventId).ignoreElements());
                    }
                });
    }
}
