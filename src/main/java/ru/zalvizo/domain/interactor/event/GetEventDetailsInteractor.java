/*
 * Base for use cases that load one event by id. setEventId stores the id and returns this for
 * chaining; GetEventDetailsFacade.init calls it before building.
 */
package ru.zalvizo.domain.interactor.event;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public abstract class GetEventDetailsInteractor extends UseCase {

    protected int eventId;

    public GetEventDetailsInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public GetEventDetailsInteractor setEventId(int eventId) {
        this.eventId = eventId;
        return this;
    }
}
