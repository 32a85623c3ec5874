/*
 * Base for use cases driven by a stream of query strings. setQueryObservable stores the stream and
 * returns this for chaining, and subclasses read queryObservable when they build their observable.
 */
package ru.zalvizo.domain.interactor.common;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

import rx.Observable;

public abstract class SearchInteractor extends UseCase {

    protected Observable<String> queryObservable;

    public SearchInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public SearchInteractor setQueryObservable(Observable<String> queryObservable){
        this.queryObservable = queryObservable;
        return this;
    }
}
