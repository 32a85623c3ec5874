/*
 * Runs submitted tasks on one thread pool. Because the class is a singleton, that one pool serves
 * the whole object graph.
 */
package ru.zalvizo.data.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.domain.executor.ThreadExecutor;

@Singleton
public class JobExecutor implements ThreadExecutor {

    private static final int INITIAL_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    private static final int KEEP_ALIVE_TIME = 10;

    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public JobExecutor() {
        // The LinkedBlockingQueue has no capacity limit, so offering a task to it never fails. As
        // a result the pool stays at its three core threads and extra tasks wait in the queue.
        // MAX_POOL_SIZE and the 10-second keep-alive therefore never take effect.
        this.threadPoolExecutor = new ThreadPoolExecutor(INITIAL_POOL_SIZE, MAX_POOL_SIZE,
                KEEP_ALIVE_TIME, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    @Override
    public void execute(Runnable runnable) {
        threadPoolExecutor.execute(runnable);
    }
}
