/*
 * Serves placeholder events through two paths. As a UseCase, buildUseCaseObservable emits the full
 * generated list once. As an ILoading source, getLoadingObservable emits one list sized by the
 * given OffsetAndLimit. Both lists are built when the method is called, because Observable.just
 * takes an already computed value.
 */
package ru.zalvizo.todotogo.generator;

import java.util.List;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.todotogo.widget.autoloading.ILoading;
import ru.zalvizo.todotogo.widget.autoloading.OffsetAndLimit;

import rx.Observable;

/**
 * пример загрузчика с логикой управднения
 */
public class MockGetEventListInteractor extends UseCase implements ILoading<Event> {

    public MockGetEventListInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<List<Event>> observable = Observable.just(EventCollectionGenerator.getEvents());
        return observable;
    }

    @Override
    public Observable<List<Event>> getLoadingObservable(OffsetAndLimit offsetAndLimit) {
        // The page size comes from getLimit(); a limit of 20, for example, emits one list of 20
        // events.
        Observable<List<Event>> observable = Observable.just(EventCollectionGenerator.getEvents(offsetAndLimit.getOffset(), offsetAndLimit.getLimit()));
        return observable;
    }
}
