/*
 * Base for a use case that sets or clears a like on an event. Callers chain setEventId, setIsLike
 * and setLocaleId. The subclass reads those three fields and the shared eventDataProvider when it
 * builds its observable.
 */
package ru.zalvizo.domain.interactor.event;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public abstract class EventDetailsLikeInteractor extends UseCase {

    protected final EventDataProvider eventDataProvider;

    protected int eventId;

    /**
     * True selects the like request and false the unlike request in
     * EventDetailsLikeInteractorImpl. It defaults to false, so an unset flag sends an unlike.
     */
    protected boolean isLike;

    protected int localeId;

    protected EventDetailsLikeInteractor(EventDataProvider eventDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.eventDataProvider = eventDataProvider;
    }

    public EventDetailsLikeInteractor setEventId(int eventId) {
        this.eventId = eventId;
        return this;
    }

    public EventDetailsLikeInteractor setIsLike(boolean isLike) {
        this.isLike = isLike;
        return this;
    }

    public EventDetailsLikeInteractor setLocaleId(int localeId) {
        this.localeId = localeId;
        return this;
    }
}
