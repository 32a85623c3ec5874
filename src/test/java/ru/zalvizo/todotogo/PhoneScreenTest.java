/*
 * Walks the app by touch on a 360 by 740 dp phone and checks that each screen it reaches lays out
 * usable controls. The test seeds the rule's server, picks interests in the onboarding, and opens
 * the hot tab, an event, the search and the e-mail login. It calls assertUsable after each screen
 * settles. shown finds a view by its text, scrolling visible RecyclerViews 50 px a step until the
 * text appears. assertUsable walks the view tree with check, which fails on an app control that is
 * empty or leaves the room its non-scrolling ancestors give it. assertUsable then fails on any two
 * collected views of equal clickability whose visible rectangles overlap, unless one holds the
 * other.
 */
package ru.zalvizo.todotogo;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.todotogo.R;
import ru.zalvizo.todotogo.view.fragment.auth.LoginWithEmailFragment;
import ru.zalvizo.todotogo.view.fragment.event.EventDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchCommonFragment;
import server.Screen;
import server.ServerRule;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static server.Details.top;
import static server.Details.touch;
import static server.Screen.idleUntil;

/** Walks from the launcher through the first screens by touch on a phone of 360 by 740 dp. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenTest {
    @Rule public ServerRule server = new ServerRule();

    @Test
    public void theFirstScreensShowTheirControlsWhereATouchReachesThem() throws Exception {
        // The seeds are written with single quotes and turned into JSON by the replace below; the
        // category holds the three tags the onboarding later offers as Опера, Балет and Мюзикл.
        for (String tag : new String[]{"{'_id': 6, 'name': 'Театр', 'isCategory': true, 'similarTags': [7, 8, 9]}",
                "{'_id': 7, 'name': 'Опера'}", "{'_id': 8, 'name': 'Балет'}", "{'_id': 9, 'name': 'Мюзикл'}"})
            server.add("tags", tag.replace('\'', '"'));
        // its image has no average colour, which the rows leave out
        server.add("events", "{\"_id\": 4, \"name\": \"Ночь блюза\", \"category\": 1, \"tags\": [2], \"locales\": [1],"
                + " \"createDate\": 1700900000000, \"conversation\": 104, \"content\": [], \"gallery\": [],"
                + " \"image\": {\"name\": \"blues.jpg\", \"realName\": \"blues.jpg\"}}");
        // A discoverHot pick naming event 4 is what puts the event on the hot tab of the discover
        // pager.
        server.add("picks", "{\"_id\": 7, \"type\": \"discoverHot\", \"locale\": 1, \"entities\": [{\"entityType\": \"events\", \"entity\": 4}]}");
        Activity onboarding = Screens.launch();

        // Five interests are touched because the onboarding moves on only after the fifth.
        for (String interest : new String[]{"ДЖАЗ", "ПРОГУЛКИ", "ОПЕРА", "БАЛЕТ", "МЮЗИКЛ"})
            touch(shown(onboarding, interest));
        touch(shown(onboarding, "Далее"));
        touch(shown(onboarding, onboarding.getString(R.string.onboarding_done)));
        Screen.bindSocketService();
        // The main screen is built from the intent the onboarding's last button started, not from
        // a fresh launch.
        MainActivity main = (MainActivity) Screens.start(shadowOf(onboarding).getNextStartedActivity());

        touch(((SmartTabLayout) main.findViewById(R.id.tabs_discover)).getTabAt(1));
        ViewPager tabs = (ViewPager) main.findViewById(R.id.viewpager_discover);
        // computeScroll advances the pager's scroller on each poll; page 1 begins one pager width
        // to the right, so a scrollX equal to the width means the smooth scroll to the hot tab has
        // ended.
        idleUntil("the hot tab", () -> {
            tabs.computeScroll();
            return tabs.getScrollX() == tabs.getWidth();
        });
        // The cover is touched rather than the title; the helper finds the iv_cover view beside
        // the text.
        touch(shown(main, "Ночь блюза", R.id.iv_cover));
        idleUntil("the event", () -> top(main) instanceof EventDetailsFragment
                && Screen.texts(main.getWindow().getDecorView()).contains("Ночь блюза"));
        assertUsable(main);

        // Back leaves the event details before the search tab is touched.
        main.onBackPressed();
        touch(shown(main, main.getString(R.string.tab_search)));
        idleUntil("the search", () -> top(main) instanceof SearchCommonFragment);
        assertUsable(main);

        touch(shown(main, main.getString(R.string.tab_profile)));
        // The profile tab starts the login as a separate activity, so it is built from the started
        // intent.
        Activity login = Screens.start(shadowOf(main).getNextStartedActivity());
        assertUsable(login);
        touch(shown(login, login.getString(R.string.email)));
        idleUntil("the e-mail login", () -> ((FragmentActivity) login).getSupportFragmentManager().findFragmentById(R.id.master_frame) instanceof LoginWithEmailFragment);
        assertUsable(login);
    }

    /** The view that shows the text on screen, once there, scrolling lists down to it. */
    private static View shown(Activity activity, String text) throws InterruptedException {
        return shown(activity, text, 0);
    }

    /** The same, or with an id, the view with that id beside the text. */
    private static View shown(Activity activity, String text, int id) throws InterruptedException {
        // Checking layout before searching means each screen reached through shown is also
        // checked.
        assertUsable(activity);
        View root = activity.getWindow().getDecorView();
        View[] found = new View[1];
        // scrolled always returns false, so the wait ends only when a view is found; until then
        // each poll scrolls the lists 50 px more.
        idleUntil(text, () -> (found[0] = id == 0 ? Screens.shown(root, text) : Screen.near(root, text, id)) != null || scrolled(root));
        return found[0];
    }

    // Scrolls the lists on screen down a bit; never holds.
    private static boolean scrolled(View view) {
        // Only RecyclerViews that are shown are scrolled; the recursion still reaches every child,
        // so nested lists move as well.
        if (view instanceof android.support.v7.widget.RecyclerView && view.isShown())
            view.scrollBy(0, 50);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            scrolled(((ViewGroup) view).getChildAt(i));
        return false;
    }

    /**
     * Fails on a control or a text of the app's layouts that is shown but 0 px, reaches out of what holds it,
     * or lies on another text, or on another control where a touch could not tell them apart.
     */
    private static void assertUsable(Activity activity) throws InterruptedException {
        // Rows that are still animating are not at their final places, and measuring them then
        // could report false overlaps.
        idleUntil("the lists to settle", () -> !animating(activity.getWindow().getDecorView()));
        List<View> shown = new ArrayList<>();
        check(activity.getWindow().getDecorView(), ANYWHERE, shown);
        // Each pair is met twice, and the first overlap fails the test. A text over a button is
        // not compared, since their clickability differs. Rect.intersects needs a positive
        // overlap, so views that only share an edge pass. A view the window does not show gets an
        // empty rectangle and never intersects.
        for (View one : shown)
            for (View other : shown)
                if (one != other && one.isClickable() == other.isClickable() && !holds(one, other) && !holds(other, one)
                        && Rect.intersects(seen(one), seen(other)))
                    fail(name(one) + " lies on " + name(other));
    }

    private static boolean animating(View view) {
        // The walk stops at the first animating RecyclerView anywhere under the view.
        boolean animating = view instanceof android.support.v7.widget.RecyclerView && ((android.support.v7.widget.RecyclerView) view).isAnimating();
        for (int i = 0; !animating && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            animating = animating(((ViewGroup) view).getChildAt(i));
        return animating;
    }

    private static boolean holds(View parent, View view) {
        // The climb ends when a parent is no longer a View, as at the top of the window.
        for (Object up = view.getParent(); up instanceof View; up = ((View) up).getParent())
            if (up == parent)
                return true;
        return false;
    }

    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // These bounds are unclipped, so a control pushed past its container shows there; seen
        // gives the clipped part used for overlap.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    // what the window shows of a view, clipped by what holds it
    private static Rect seen(View view) {
        Rect seen = new Rect();
        return view.getGlobalVisibleRect(seen) ? seen : new Rect();
    }

    private static String name(View view) {
        return view.getResources().getResourceEntryName(view.getId()) + " " + place(view).toShortString();
    }

    /**
     * The range from -1073741824 to 1073741824 px contains any laid-out bounds, so the decor view
     * and the children of scrolling views are never out of room.
     */
    private static final Rect ANYWHERE = new Rect(-1 << 30, -1 << 30, 1 << 30, 1 << 30);

    private static void check(View view, Rect room, List<View> shown) {
        if (!view.isShown())
            return;
        Rect bounds = place(view);
        // Views counted are clickable ones or texts with at least one character; empty labels are
        // skipped.
        boolean control = view.isClickable() || view instanceof TextView && ((TextView) view).getText().length() > 0;
        // Only views with ids from the app's own package are checked, which leaves framework and
        // library views out.
        if (control && view.getId() > 0 && view.getResources().getResourcePackageName(view.getId()).equals("ru.todotogo")) {
            // With a room of [0,0][1080,2220], a button at [0,2200][200,2300] fails because its
            // bottom passes 2220.
            assertTrue(name(view) + " in " + room.toShortString(), bounds.width() > 0 && bounds.height() > 0 && room.contains(bounds));
            shown.add(view);
        }
        // what a list, pager or scroll view holds may lie beyond it until scrolled to
        boolean scrolls = view instanceof android.support.v7.widget.RecyclerView || view instanceof ViewPager
                || view instanceof ScrollView || view instanceof HorizontalScrollView || view instanceof AbsListView;
        Rect inner = new Rect(room);
        // Rect.intersect leaves inner unchanged when there is no overlap, so it is emptied by
        // hand; an empty room contains no bounds, so any visible app control below would fail.
        if (!scrolls && !inner.intersect(bounds))
            inner.setEmpty();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            check(((ViewGroup) view).getChildAt(i), scrolls ? ANYWHERE : inner, shown);
    }
}
