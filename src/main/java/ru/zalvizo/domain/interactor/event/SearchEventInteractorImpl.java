/*
 * Runs a remote event search of ten results whenever the query or the offset changes.
 * combineLatest pairs the newest query with the newest offset and builds one remote request per
 * pair. flatMap then subscribes to each request and forwards its lists.
 */
package ru.zalvizo.domain.interactor.event;

import java.util.List;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.SearchOffsetLimitIneractor;
import ru.zalvizo.domain.model.Event;

import rx.Observable;

public class SearchEventInteractorImpl extends SearchOffsetLimitIneractor {

    private final EventDataProvider eventDataProvider;
    private String query;

    public SearchEventInteractorImpl(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     EventDataProvider eventDataProvider) {
        super(threadExecutor, postExecutionThread);
        this.eventDataProvider = eventDataProvider;
    }

    @Override
    public rx.Observable buildUseCaseObservable() {
        // Nothing is emitted until both queryObservable and offsetObservable have emitted at least
        // once.
        Observable<Observable<List<Event>>> observableObservable = Observable.combineLatest(queryObservable,
                offsetObservable,
                (query, offset) -> eventDataProvider.getEventsRemote(query, offset, 10));
        // Results from every request are merged as they arrive.
        return observableObservable.flatMap(listObservable -> listObservable);
    }
}
