package ru.zalvizo.todotogo.presenter;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Lets Volley and Rx deliver on the paused main looper until the condition holds (or for the given time when it is null). */
public final class Idle {

    /**
     * With a null condition this always waits the full time and never throws. Otherwise it returns
     * as soon as the condition holds.
     */
    public static void until(BooleanSupplier condition, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while ((condition == null || !condition.getAsBoolean()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // The condition is checked once more after the deadline, so success on the last step still
        // passes.
        if (condition != null && !condition.getAsBoolean())
            throw new AssertionError("condition not reached in " + millis + " ms");
    }
}
