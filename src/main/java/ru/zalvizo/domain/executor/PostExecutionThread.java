/*
 * Exposes one RxJava Scheduler, which use cases receive through their constructors.
 */
package ru.zalvizo.domain.executor;

import rx.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
