/*
 * Helpers that drive the app's screens in Robolectric tests and keep no state of their own. launch
 * and start turn an intent into a fully set-up activity. tapProfile, click, tapAction and logIn
 * act on views, then run the main looper so posted work is done before the caller looks. shown
 * searches a view tree depth first for visible text. submitForm and auth reach the test server and
 * the app's login service outside the screens.
 */
package ru.zalvizo.todotogo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import ru.todotogo.R;
import ru.zalvizo.domain.service.AuthService;

import static org.robolectric.Shadows.shadowOf;

/** Drives the app's screens in tests: starts them, taps tabs and waits for the server's answers. */
public class Screens {

    public static MainActivity startMain() {
        // setup drives the activity through create, start and resume, so its views are laid out
        // when it returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the program as the launcher does: the activity its launch intent names. */
    public static Activity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launch);
    }

    /** Starts the activity an intent names, as Android would. */
    public static Activity start(Intent intent) {
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    /** Taps the Profile tab; returns the activity it started (the login), or null. */
    public static Activity tapProfile(MainActivity main) {
        // Draining the started intents first means the one read after the tap is the one the tap
        // started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the started activities are the application's: forget the earlier ones
        }
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(2);
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            // The intent must name its component; a class that cannot be loaded fails the test as
            // an AssertionError.
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the Profile tab's e-mail login and opens the profile. */
    public static void logIn(MainActivity main, String email, String password) throws InterruptedException {
        Activity login = tapProfile(main);
        click(login, R.id.btn_email);
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.btn_login);
        // The login activity finishes once the login succeeds, and only then does a second tap on
        // Profile open the profile instead of the login.
        waitFor(login::isFinishing);
        tapProfile(main);
    }

    /** The view of the fragment of that class which the activity shows. */
    public static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        // The first visible fragment of the type wins; null when none is shown.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment) && fragment.isVisible())
                return fragment.getView();
        return null;
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null)
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        view.performClick();
        // Idling runs whatever the click posted to the main looper before the caller looks at the
        // screen.
        idle();
    }

    /** Taps the action that shows the title in the toolbar of the screen on top, once it is laid out there. */
    public static void tapAction(Activity activity, String title) throws InterruptedException {
        waitFor(() -> shown(activity.findViewById(R.id.toolbar), title) != null);
        // The lookup is repeated because the wait's lambda cannot hand out the view it found.
        shown(activity.findViewById(R.id.toolbar), title).performClick();
        idle();
    }

    /** The text view under a view that shows the text and is on screen, or null. */
    public static View shown(View view, String text) {
        // contentEquals compares characters only, so styled text matches plain text;
        // getGlobalVisibleRect is false for a view clipped out entirely.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()
                && view.getGlobalVisibleRect(new Rect()))
            return view;
        View found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            found = shown(((ViewGroup) view).getChildAt(i), text);
        return found;
    }

    /** Posts a page's form to the server as a web view would; returns where the server sends it next. */
    public static String submitForm(String pageUrl, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(pageUrl).openConnection();
        // Redirects are not followed, so the Location header of the answer itself can be read.
        connection.setInstanceFollowRedirects(false);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading a header sends the request and waits for the answer.
        String location = connection.getHeaderField("Location");
        connection.disconnect();
        return location == null ? null : new URL(new URL(pageUrl), location).toString();
    }

    public static AuthService auth() {
        return ((App) RuntimeEnvironment.getApplication()).getApplicationComponent().authService();
    }

    public static void idle() {
        // Runs the tasks queued on the main looper, including ones they post in turn.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets Volley and Rx deliver until the condition holds (at most 20 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        server.Screen.idleUntil("the condition", condition);
    }
}
