/*
 * Base for use cases that page through data. It holds a stream of offsets plus a starting offset
 * and bucket. Each setter returns this, so a caller can configure the use case and build it in one
 * chained expression.
 */
package ru.zalvizo.domain.interactor.common;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

import rx.Observable;

public abstract class OffsetLimitInteractor extends UseCase {

    protected int initialOffset;

    protected int initialBucket;

    /**
     * Subclasses such as GetEventListByOffsetLimitInteractorImpl make one page request for each
     * emitted offset. The field stays null until setOffsetObservable is called, so it must be set
     * before buildUseCaseObservable runs.
     */
    protected Observable<Integer> offsetObservable;

    protected OffsetLimitInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public OffsetLimitInteractor setOffsetObservable(Observable<Integer> offsetObservable) {
        this.offsetObservable = offsetObservable;
        return this;
    }

    public OffsetLimitInteractor setInitialOffset(int initialOffset) {
        this.initialOffset = initialOffset;
        return this;
    }

    public OffsetLimitInteractor setInitialBucket(int initialBucket) {
        this.initialBucket = initialBucket;
        return this;
    }
}
