/*
 * Supplies the Android main-thread scheduler as the PostExecutionThread.
 */
package ru.zalvizo.todotogo.executor;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.domain.executor.PostExecutionThread;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    public UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        // Observers switched to this scheduler run on the Android main thread.
        return AndroidSchedulers.mainThread();
    }
}
