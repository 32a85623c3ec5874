/*
 * Checks the first-start onboarding end to end against the rule's server. The test seeds a
 * category with three tags, then selects five interests, scrolling the interests list when a name
 * is below the screen. It shows that the venues step waits for the fifth choice, and that
 * finishing starts MainActivity. A second launch then finishes at once and forwards to the main
 * screen.
 */
package ru.zalvizo.todotogo.view.activity.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.todotogo.R;
import ru.zalvizo.todotogo.MainActivity;
import ru.zalvizo.todotogo.Screens;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.zalvizo.todotogo.Screens.*;
import static server.Details.touch;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    @Rule public ServerRule server = new ServerRule();

    /** The shown view with that text (the interests scroll down while it is below the screen). */
    private static View shown(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        // scrolled always returns false, so the wait ends only once the text is found; each poll
        // moves the interests 50 px further down.
        waitFor(() -> (found[0] = Screens.shown(activity.getWindow().getDecorView(), text)) != null || scrolled(activity));
        return found[0];
    }

    // never holds
    private static boolean scrolled(Activity activity) {
        // After the interests step the list is gone, and the poll then only waits.
        if (activity.findViewById(R.id.rv_interests) != null)
            activity.findViewById(R.id.rv_interests).scrollBy(0, 50);
        return false;
    }

    @Test
    public void firstStartShowsInterestsThenVenuesThenTheMainScreenWhichLaterStartsOpen() throws Exception {
        // the seed's categories hold two tags; five are asked for
        for (String tag : new String[]{"{'_id': 6, 'name': 'Театр', 'isCategory': true, 'similarTags': [7, 8, 9]}",
                "{'_id': 7, 'name': 'Опера'}", "{'_id': 8, 'name': 'Балет'}", "{'_id': 9, 'name': 'Мюзикл'}"})
            server.add("tags", tag.replace('\'', '"'));

        Activity onboarding = launch();
        // a tap on a tag's name selects it, as one on its cover does
        touch(shown(onboarding, "ДЖАЗ"));
        touch(shown(onboarding, "ПРОГУЛКИ"));
        // Waiting for the seeded category's name shows that its tags are loaded before they are
        // touched.
        shown(onboarding, "Театр");
        touch(shown(onboarding, "ОПЕРА"));
        touch(shown(onboarding, "БАЛЕТ"));
        // Touching the hint while one interest is missing must not move on, which the missing
        // venues list confirms.
        touch(shown(onboarding, "Выберите еще 1 интереса"));
        assertNull(onboarding.findViewById(R.id.rv_venues));
        touch(shown(onboarding, "МЮЗИКЛ"));
        touch(shown(onboarding, "Далее"));

        touch(shown(onboarding, onboarding.getString(R.string.onboarding_done)));
        Intent main = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is built from the started intent and must show its bottom navigation.
        assertTrue(Robolectric.buildActivity(MainActivity.class, main).setup().get().findViewById(R.id.bottom_navigation).isShown());
        // back from the main screen does not return to the onboarding
        assertTrue(onboarding.isFinishing());

        // Once onboarding is done, the launcher's activity finishes itself and starts MainActivity
        // straight away.
        Activity again = launch();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
