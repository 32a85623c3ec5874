package server;

import org.robolectric.RuntimeEnvironment;

import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.di.components.ApplicationComponent;

import rx.Observable;
import rx.schedulers.Schedulers;

/** Runs a provider's observable as the app's use cases do: on the graph's thread executor, observed on the main thread. */
public class UseCases {

    public static ApplicationComponent graph() {
        return ((App) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /**
     * These are the use cases' schedulers, so the result arrives on the main looper that await
     * idles.
     */
    public static <T> T run(Observable<T> observable) throws Throwable {
        return ServerRule.await(observable.subscribeOn(Schedulers.from(graph().threadExecutor()))
                .observeOn(graph().postExecutionThread().getScheduler()));
    }
}
