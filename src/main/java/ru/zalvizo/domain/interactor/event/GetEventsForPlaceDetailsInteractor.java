/*
 * Abstract use case holding the place id, locale id and offset stream used to load events for a
 * place. Each setter stores its value and returns this, so the calls can be chained before the use
 * case is executed.
 */
package ru.zalvizo.domain.interactor.event;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

import rx.Observable;

public abstract class GetEventsForPlaceDetailsInteractor extends UseCase {

    protected int localeId;
    protected int placeId;
    /**
     * Stays null until setOffsetObservable is called; it is protected so subclasses can build on
     * it.
     */
    protected Observable<Integer> offsetObservable;

    protected GetEventsForPlaceDetailsInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public GetEventsForPlaceDetailsInteractor setLocaleId(int localeId) {
        this.localeId = localeId;
        return this;
    }

    public GetEventsForPlaceDetailsInteractor setPlaceId(int placeId) {
        this.placeId = placeId;
        return this;
    }

    public GetEventsForPlaceDetailsInteractor setOffsetObservable(Observable<Integer> offsetObservable) {
        this.offsetObservable = offsetObservable;
        return this;
    }
}
