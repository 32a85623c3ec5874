/*
 * Subscriber whose three callbacks all do nothing, so subclasses override only the ones they need.
 */
package ru.zalvizo.domain.interactor;

import rx.Subscriber;

public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    /**
     * Errors are dropped unless a subclass overrides this method.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
