package server;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import ru.todotogo.R;
import ru.zalvizo.data.remoteservice.RemoteServiceConfigProd;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.MainActivity;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverPicsHotFragment;

import static org.robolectric.Shadows.shadowOf;
import static server.Screen.idleUntil;

/** Opens details screens from MainActivity as Navigator does, and reads what the server holds. */
public class Details {

    /**
     * The services are bound before the activity is built, so they are in place when setup() runs
     * its lifecycle.
     */
    public static MainActivity open(Fragment fragment) throws InterruptedException {
        Screen.bindSocketService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.pushFragment(fragment);
        idleUntil("the screen", () -> top(main) == fragment && fragment.getView() != null);
        return main;
    }

    /** Starts MainActivity, touches Discover's hot tab and in its picks the view with the id beside the text, scrolling down to it. */
    public static MainActivity openFromHot(String text, int id) throws InterruptedException {
        Screen.bindSocketService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        touch(((SmartTabLayout) main.findViewById(R.id.tabs_discover)).getTabAt(1));
        ViewPager tabs = (ViewPager) main.findViewById(R.id.viewpager_discover);
        // the pager scrolls to the tab as it is drawn, which nothing does here: its drawing step is run
        idleUntil("the hot tab", () -> {
            tabs.computeScroll();
            // The pager rests on page 1 once its scroll equals one page width, e.g. a width of 480
            // gives scrollX 480.
            return tabs.getScrollX() == tabs.getWidth();
        });
        // Each failed check scrolls the list 100 px further, so a row below the screen comes into
        // view within the 20 s wait.
        idleUntil(text, () -> hot(main) != null && (Screen.near(hot(main), text, id) != null || scrolled(hot(main))));
        touch(Screen.near(hot(main), text, id));
        // Done as soon as anything but Discover is on top of the master frame.
        idleUntil("the details", () -> !(top(main) instanceof DiscoverFragment));
        return main;
    }

    /**
     * Null until Discover's child fragments include DiscoverPicsHotFragment with its view made, so
     * callers poll it.
     */
    private static RecyclerView hot(MainActivity main) {
        if (top(main).getChildFragmentManager().getFragments() != null)
            for (Fragment fragment : top(main).getChildFragmentManager().getFragments())
                if (fragment instanceof DiscoverPicsHotFragment && fragment.getView() != null)
                    return (RecyclerView) fragment.getView().findViewById(R.id.rv_discover);
        return null;
    }

    // Scrolls the list down a bit, for rows below the screen; never holds.
    private static boolean scrolled(RecyclerView list) {
        list.scrollBy(0, 100);
        return false;
    }

    /** Touches the middle of what the window shows of a view, as a finger would, once some of it is on screen. */
    public static void touch(View view) throws InterruptedException {
        Rect shown = new Rect();
        idleUntil(view + " on screen", () -> view.getGlobalVisibleRect(shown));
        // Down and up share one timestamp, so the pair reads as a tap and not as a long press.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0));
        // A view runs its click from a runnable it posts on ACTION_UP, so the looper must run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and lets ButterKnife re-enable clicks, which it does on the next loop. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.master_frame);
    }

    public static void login() throws Throwable {
        ServerRule.await(((App) RuntimeEnvironment.getApplication()).getApplicationComponent().authService()
                .authEmail("anna@example.org", "secret"));
    }

    /** The server's count of likes or views of a record, e.g. total("events/1", "likes"). */
    public static int total(String record, String actions) {
        // This reads straight from the server over HTTP, outside the app's Volley queue.
        try (InputStream in = new URL(System.getProperty(RemoteServiceConfigProd.SERVER_PROPERTY) + "/1.0/" + record).openStream()) {
            // The \A delimiter makes the whole stream one token.
            String json = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            JSONObject body = new JSONObject(json);
            // The record sits under the body's single key, e.g. {"x": {"actions": {"likes":
            // {"total": 3}}}} gives 3.
            return body.getJSONObject(body.keys().next()).getJSONObject("actions").getJSONObject(actions).getInt("total");
        } catch (Exception e) {
            // Any I/O or JSON failure fails the test.
            throw new AssertionError(e);
        }
    }

    /** Whether the like button shows the filled heart. */
    public static boolean shownLiked(View root) {
        ImageButton like = (ImageButton) root.findViewById(R.id.btn_like);
        return shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.favorite_fill;
    }

    /** Taps the share button and gives the link handed to the share chooser it starts. */
    public static String shared(MainActivity main) {
        tap(main.findViewById(R.id.btn_share));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}
