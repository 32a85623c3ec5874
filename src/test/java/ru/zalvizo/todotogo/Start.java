/*
 * Starts the app as the launcher would: the manifest's launch intent names the activity, which is
 * built and set up. The screen's visible texts are then collected until they stay unchanged for a
 * second, at most 30 seconds, and printed with the application and activity names.
 */
package ru.zalvizo.todotogo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Screen;
import server.ServerRule;

import static org.robolectric.Shadows.shadowOf;

/** The start command (README): the stand-in server, then the manifest's App and launcher activity; prints what the first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Rule public ServerRule server = new ServerRule();

    @Test
    public void start() throws Exception {
        Screen.bindSocketService();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch component's class is loaded by name; asSubclass throws if it is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // until what the screen shows stays the same for a second (at most 30 s)
        List<String> shown = new ArrayList<>();
        // steady marks the last change; the loop ends when nothing changed for 1000 ms or the
        // 30000 ms deadline passes.
        long deadline = System.currentTimeMillis() + 30000, steady = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - steady < 1000) {
            // Idling the main looper runs 20 ms of posted work; the real sleep gives background
            // threads time as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
            List<String> now = new ArrayList<>();
            visibleTexts(activity.getWindow().getDecorView(), now);
            // Any difference, in text or in order, restarts the one-second count.
            if (!now.equals(shown)) {
                shown = now;
                steady = System.currentTimeMillis();
            }
        }
        System.out.println(app.getClass().getSimpleName() + " started " + launcher.getSimpleName() + "; the screen shows:");
        for (String text : shown)
            System.out.println("  " + text);
    }

    private static void visibleTexts(View view, List<String> texts) {
        // A view not shown, or with no part on screen, is skipped together with its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect()))
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
    }
}
