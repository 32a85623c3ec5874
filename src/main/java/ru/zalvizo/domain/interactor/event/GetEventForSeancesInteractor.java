/*
 * Base for use cases that fetch one event by id. setEventId stores the id, which defaults to 0
 * when never set, and returns this for chaining.
 */
package ru.zalvizo.domain.interactor.event;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public abstract class GetEventForSeancesInteractor extends UseCase {

    protected int eventId;

    public GetEventForSeancesInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public GetEventForSeancesInteractor setEventId(int eventId) {
        this.eventId = eventId;
        return this;
    }
}
