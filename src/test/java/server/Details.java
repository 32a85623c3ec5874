package server;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;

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

import static org.robolectric.Shadows.shadowOf;
import static server.Screen.idleUntil;

/** Opens details screens from MainActivity as Navigator does, and reads what the server holds. */
public class Details {

    public static MainActivity open(Fragment fragment) throws InterruptedException {
        Screen.bindSocketService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.pushFragment(fragment);
        idleUntil("the screen", () -> top(main) == fragment && fragment.getView() != null);
        return main;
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
        try (InputStream in = new URL(System.getProperty(RemoteServiceConfigProd.SERVER_PROPERTY) + "/1.0/" + record).openStream()) {
            String json = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            JSONObject body = new JSONObject(json);
            return body.getJSONObject(body.keys().next()).getJSONObject("actions").getJSONObject(actions).getInt("total");
        } catch (Exception e) {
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
