/*
 * Subclasses UseCase around a fixed observable. It checks that work is built on the
 * ThreadExecutor, results arrive on the PostExecutionThread's scheduler, and nothing arrives after
 * unsubscribe.
 */
package ru.zalvizo.domain.interactor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// Robolectric: RxJava needs the sandbox to learn the platform (see ShadowPlatformDependent)
@RunWith(RobolectricTestRunner.class)
public class UseCaseTest {

    /**
     * Anonymous UseCase whose buildUseCaseObservable returns the given observable unchanged.
     */
    private static UseCase useCase(Observable observable, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new UseCase(threadExecutor, postExecutionThread) {
            @Override
            public Observable buildUseCaseObservable() {
                return observable;
            }
        };
    }

    @Test
    public void buildsOnTheThreadExecutorAndDeliversOnThePostExecutionThread() throws Exception {
        // Named single threads, so the recorded names show where each step ran.
        ExecutorService jobs = Executors.newSingleThreadExecutor(r -> new Thread(r, "job"));
        ExecutorService ui = Executors.newSingleThreadExecutor(r -> new Thread(r, "ui"));
        List<String> threads = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);

        // The callable records the thread that built the value, and onNext records the thread that
        // delivered it. jobs::execute serves as the ThreadExecutor and a scheduler over ui as the
        // PostExecutionThread.
        useCase(Observable.fromCallable(() -> Thread.currentThread().getName()),
                jobs::execute, () -> Schedulers.from(ui))
                .execute(new DefaultSubscriber<String>() {
                    @Override
                    public void onNext(String builtOn) {
                        threads.add(builtOn);
                        threads.add(Thread.currentThread().getName());
                    }

                    @Override
                    public void onCompleted() {
                        done.countDown();
                    }
                });

        // Waits up to five seconds for onCompleted, then expects building on "job" and delivery on
        // "ui".
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("job", "ui"), threads);
        jobs.shutdown();
        ui.shutdown();
    }

    @Test
    public void unsubscribeStopsDelivery() {
        PublishSubject<Integer> source = PublishSubject.create();
        List<Integer> received = new ArrayList<>();
        // Runnable::run and the immediate scheduler keep everything on the test thread, so each
        // onNext on the subject is delivered at once.
        UseCase useCase = useCase(source, Runnable::run, Schedulers::immediate);
        useCase.execute(new DefaultSubscriber<Integer>() {
            @Override
            public void onNext(Integer value) {
                received.add(value);
            }
        });

        source.onNext(1);
        // After this, value 2 is not delivered: only 1 is received.
        useCase.unsubscribe();
        source.onNext(2);

        assertEquals(Collections.singletonList(1), received);
    }
}
