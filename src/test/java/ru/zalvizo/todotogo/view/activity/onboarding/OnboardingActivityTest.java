package ru.zalvizo.todotogo.view.activity.onboarding;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.todotogo.R;
import ru.zalvizo.todotogo.MainActivity;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.zalvizo.todotogo.Screens.*;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    @Rule public ServerRule server = new ServerRule();

    /** Starts the program as the launcher does: the activity its launch intent names. */
    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
    }

    /** The shown view with that text (the interests scroll down while it is below the screen). */
    private static View shown(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null || scrolled(activity));
        return found[0];
    }

    // never holds
    private static boolean scrolled(Activity activity) {
        if (activity.findViewById(R.id.rv_interests) != null)
            activity.findViewById(R.id.rv_interests).scrollBy(0, 50);
        return false;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)
                && view.getGlobalVisibleRect(new Rect()) && view.isShown())
            return view;
        View found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            found = find(((ViewGroup) view).getChildAt(i), text);
        return found;
    }

    /** A finger's tap in the middle of a view the user sees: the views under it decide who takes it. */
    private static void tap(View view) {
        Rect shown = new Rect();
        assertTrue("not on screen", view.isShown() && view.getGlobalVisibleRect(shown));
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, shown.centerX(), shown.centerY(), 0));
        idle();
    }

    @Test
    public void firstStartShowsInterestsThenVenuesThenTheMainScreenWhichLaterStartsOpen() throws Exception {
        // the seed's categories hold two tags; five are asked for
        for (String tag : new String[]{"{'_id': 6, 'name': 'Театр', 'isCategory': true, 'similarTags': [7, 8, 9]}",
                "{'_id': 7, 'name': 'Опера'}", "{'_id': 8, 'name': 'Балет'}", "{'_id': 9, 'name': 'Мюзикл'}"})
            server.add("tags", tag.replace('\'', '"'));

        Activity onboarding = launch();
        // a tap on a tag's name selects it, as one on its cover does
        tap(shown(onboarding, "ДЖАЗ"));
        tap(shown(onboarding, "ПРОГУЛКИ"));
        shown(onboarding, "Театр");
        tap(shown(onboarding, "ОПЕРА"));
        tap(shown(onboarding, "БАЛЕТ"));
        tap(shown(onboarding, "Выберите еще 1 интереса"));
        assertNull(onboarding.findViewById(R.id.rv_venues));
        tap(shown(onboarding, "МЮЗИКЛ"));
        tap(shown(onboarding, "Далее"));

        tap(shown(onboarding, onboarding.getString(R.string.onboarding_done)));
        Intent main = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(MainActivity.class, main).setup().get().findViewById(R.id.bottom_navigation).isShown());
        // back from the main screen does not return to the onboarding
        assertTrue(onboarding.isFinishing());

        Activity again = launch();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
