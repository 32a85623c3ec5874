/*
 * Checks that each MenuFragment button opens the screen it should. The test places the menu over
 * MainActivity's content, clicks each button, and reads the fragment class in master_frame. The
 * Discover button instead starts MainActivity anew, so its intent is found among the started
 * activities, and its CLEAR_TOP flag is checked.
 */
package ru.zalvizo.todotogo.view.menu;

import android.content.Intent;
import android.support.v4.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.todotogo.R;
import ru.zalvizo.todotogo.MainActivity;
import ru.zalvizo.todotogo.view.fragment.event.EventFragment;
import ru.zalvizo.todotogo.view.fragment.feed.FeedFragment;
import ru.zalvizo.todotogo.view.fragment.meetup.CreateMeetupFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileFragment;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.zalvizo.todotogo.Screens.*;

@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {
    @Rule public ServerRule server = new ServerRule();

    /**
     * The class shown in master_frame, or null when it holds no fragment.
     */
    private static Class<?> shown(MainActivity main) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.master_frame);
        return fragment == null ? null : fragment.getClass();
    }

    @Test
    public void buttonsOpenWhatTheNavigatorSays() {
        MainActivity main = startMain();
        // nothing in the app hosts the menu yet: the test puts it over the main screen
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MenuFragment()).commitNow();

        click(main, R.id.bt_feed);
        assertEquals(FeedFragment.class, shown(main));
        click(main, R.id.bt_calendar);
        assertEquals(EventFragment.class, shown(main));
        click(main, R.id.bt_create);
        assertEquals(CreateMeetupFragment.class, shown(main));
        click(main, R.id.bt_profile);
        assertEquals(ProfileFragment.class, shown(main));

        click(main, R.id.bt_discover);
        // MainActivity anew: the login that the profile asks for may be started around it
        Intent discover = null;
        // All started intents are drained, and the last one aimed at MainActivity is kept; others,
        // such as a login, are skipped.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; )
            if (next.getComponent().getClassName().equals(MainActivity.class.getName()))
                discover = next;
        // The flag is tested by bit mask, since the intent may carry other flags too.
        assertTrue(discover != null && (discover.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
