/*
 * Joins the paging base with a query string stream. The inherited setters return
 * OffsetLimitInteractor, so when chaining, call setQueryObservable first or cast back to this
 * type.
 */
package ru.zalvizo.domain.interactor.common;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

import rx.Observable;

public abstract class SearchOffsetLimitIneractor extends OffsetLimitInteractor {

    protected Observable<String > queryObservable;

    public SearchOffsetLimitIneractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public SearchOffsetLimitIneractor setQueryObservable(Observable<String > queryObservable){
        this.queryObservable = queryObservable;
        return this;
    }
}
