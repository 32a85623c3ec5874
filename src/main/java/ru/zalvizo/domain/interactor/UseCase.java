/*
 * Base for actions that run an Observable built by a subclass. Work subscribes on the thread
 * executor, results are delivered on the post-execution thread's scheduler, and the latest
 * subscription is kept so that it can be cancelled.
 */
package ru.zalvizo.domain.interactor;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public abstract class UseCase {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    /**
     * Starts as an empty subscription, so unsubscribe has a non-null subscription to check even
     * before execute.
     */
    private Subscription subscription = Subscriptions.empty();

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public abstract Observable buildUseCaseObservable();

    @SuppressWarnings("unchecked")
    public void execute(Subscriber useCaseSubscriber) {
        // Replaces the stored subscription, so after two calls only the second can be cancelled
        // through unsubscribe.
        this.subscription = this.buildUseCaseObservable()
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(useCaseSubscriber);
    }

    public void unsubscribe() {
        // Skips the call when the subscription is already unsubscribed.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
