package server;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import ru.zalvizo.data.remoteservice.RemoteServiceConfigProd;
import ru.zalvizo.remoteservice.VolleyWrapper;

import rx.Notification;
import rx.Observable;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server on a free port, points the app's setting at it and starts Volley's queue. */
public class ServerRule extends ExternalResource {
    private Server server;

    @Override
    protected void before() throws Throwable {
        server = new Server();
        // start() gives the server's base address, and the app reads it from this property.
        System.setProperty(RemoteServiceConfigProd.SERVER_PROPERTY, server.start());
        VolleyWrapper.init(RuntimeEnvironment.getApplication());
        // This clears a click block left by an earlier test.
        Screen.enableClicks();
    }

    @Override
    protected void after() {
        // The queue is stopped before the server, so no request of this test reaches a closed
        // port.
        VolleyWrapper.getRequestQueue().stop();
        System.clearProperty(RemoteServiceConfigProd.SERVER_PROPERTY);
        server.stop();
    }

    /** Adds a record (JSON as in seed.json) to one of the server's tables. */
    public void add(String table, String json) {
        server.data.add(table, json);
    }

    /** The first value (or the error) of an observable, idling the main looper that Volley and Rx deliver on. */
    public static <T> T await(Observable<T> observable) throws Throwable {
        AtomicReference<Notification<T>> result = new AtomicReference<>();
        // Only the first notification counts, and later values, errors or completion are dropped.
        observable.subscribe(value -> result.compareAndSet(null, Notification.createOnNext(value)),
                error -> result.compareAndSet(null, Notification.<T>createOnError(error)),
                () -> result.compareAndSet(null, Notification.<T>createOnCompleted()));
        long deadline = System.currentTimeMillis() + 20000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        if (result.get() == null)
            throw new AssertionError("no answer from the server");
        if (result.get().isOnError())
            throw result.get().getThrowable();
        return result.get().getValue();
    }
}
