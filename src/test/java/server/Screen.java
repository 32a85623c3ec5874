package server;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ru.zalvizo.todotogo.service.MessageQueQueService;
import ru.zalvizo.todotogo.service.SocketService;

import static org.robolectric.Shadows.shadowOf;

/** Waits on the main looper and reads and taps views, for tests that drive the app's screens. */
public class Screen {

    /** Robolectric binds no service by itself: hands bindService the app's own services, each for its intent, as Android would. */
    public static void bindSocketService() {
        bind(SocketService.class);
        bind(MessageQueQueService.class);
    }

    private static void bind(Class<? extends Service> service) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, service);
        // The intent is mapped to the service's binder, so bindService hands the app's connection
        // a live binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, service),
                Robolectric.setupService(service).onBind(intent));
    }

    /**
     * ButterKnife's click listeners let no click through until a runnable they post runs; a test that ended
     * before its looper ran it leaves clicks off for the tests after it: turns them on again.
     */
    public static void enableClicks() throws ReflectiveOperationException {
        // The flag is a private static field, so it is reached by reflection.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Idles the main looper (Volley and Rx deliver there) until the condition holds, at most 20 s. */
    public static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time, because idleFor moves only the looper's clock.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("timed out waiting for " + what);
            // Moving the looper on 20 ms runs delayed posts, and the sleep gives worker threads
            // time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** The texts of the text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Empty text views are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** The first view with the id whose parent also shows the text, or null. */
    public static View near(View root, String text, int id) {
        // Only the direct parent's texts are checked, so the text must be the view's own or sit
        // under one of its siblings. The search is depth-first, in child order.
        if (root.getId() == id && root.getParent() instanceof View && texts((View) root.getParent()).contains(text))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = near(((ViewGroup) root).getChildAt(i), text, id);
                if (found != null)
                    return found;
            }
        return null;
    }
}
