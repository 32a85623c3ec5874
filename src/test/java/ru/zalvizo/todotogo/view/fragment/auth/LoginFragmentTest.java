/*
 * Drives the login activity reached from MainActivity's Profile tab. For each social network, the
 * test feeds the login screen the result that network's SDK would return, then checks which server
 * user ends up logged in. For VK the SDK's own activity is built from the started intent and its
 * result is passed back. For Facebook the result object is built through reflection from the
 * request the login screen sent. For OK a plain access token extra is returned. assertProfileShows
 * waits for the login to finish and for the Profile tab to open the profile with the expected
 * name.
 */
package ru.zalvizo.todotogo.view.fragment.auth;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.vk.sdk.VKServiceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

import ru.todotogo.R;
import ru.zalvizo.todotogo.MainActivity;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.zalvizo.todotogo.Screens.*;
import static server.Screen.texts;

/** Social sign-in: each SDK's result, carrying the network's access token, logs the server's user in. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    @Rule public ServerRule server = new ServerRule();

    /** Logged in: the Profile tab opens the profile instead of the login and shows the user's name. */
    private void assertProfileShows(MainActivity main, Activity login, String name) throws InterruptedException {
        // The Profile tab is tapped only after the login activity finishes; tapProfile must then
        // return null, meaning it opened no login.
        waitFor(login::isFinishing);
        assertNull(tapProfile(main));
        TextView tvName = (TextView) main.findViewById(R.id.tv_name);
        // tvName is looked up once before waiting, so the expected name must appear in that same
        // view.
        waitFor(() -> tvName != null && name.equals(tvName.getText().toString()));
    }

    @Test
    public void theButtonsShowTheirLabelsAndTheCloseItsImage() throws Exception {
        Activity login = tapProfile(startMain());
        // The labels are read from the VK button's parent, so all five buttons must sit in that
        // one container in this order.
        assertEquals(Arrays.asList("ВКонтакте", "Facebook", "Одноклассники", "E-mail", "Регистрация"),
                texts((View) login.findViewById(R.id.btn_vk).getParent()));
        assertNotNull(((ImageView) login.findViewById(R.id.iv_close)).getDrawable());
        // Each coloured left part must have been laid out with a nonzero height.
        for (int part : new int[]{R.id.btn_vk_left_part, R.id.btn_ok_left_part, R.id.btn_fb_left_part, R.id.btn_email_left_part})
            assertTrue(login.findViewById(part).getHeight() > 0);
    }

    @Test
    public void vkResultLogsTheServersUserIn() throws Exception {
        MainActivity main = startMain();
        Activity login = tapProfile(main);
        click(login, R.id.btn_vk);
        // The VK button must have started an activity for result; its intent and request code are
        // replayed below.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();

        // VK's sign-in page hands its token to the SDK's activity, which returns its result to the app
        VKServiceActivity vk = Robolectric.buildActivity(VKServiceActivity.class, started.intent).setup().get();
        // The token data carries user_id 2, matching the server user id 2 expected after login.
        vk.onActivityResultPublic(started.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("extra-token-data", "access_token=vk-token-boris&expires_in=0&user_id=2"));
        // The VK activity's result code and intent go back to the login activity as if the system
        // had delivered them.
        shadowOf(login).receiveResult(started.intent, shadowOf(vk).getResultCode(), shadowOf(vk).getResultIntent());

        assertProfileShows(main, login, "Борис Петров");
        assertEquals(2, auth().getUserId());
    }

    @Test
    public void facebookResultLogsInThroughTheServer() throws Exception {
        MainActivity main = startMain();
        Activity login = tapProfile(main);
        click(login, R.id.btn_fb);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();

        // FacebookActivity's result: the login request it was given and the token Facebook returned
        Parcelable request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // The request parcel is read back from the started intent, so the result built below
        // answers the request the login screen actually made.
        AccessToken token = new AccessToken("fb-token-new", "0", "fb-user", Collections.singleton("public_profile"),
                null, null, null, null, null);
        // createTokenResult is not public, so it is looked up by name and made accessible; its
        // first parameter type is taken from the request's runtime class.
        Method createTokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        createTokenResult.setAccessible(true);
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, new Intent()
                .putExtra("com.facebook.LoginFragment:Result", (Parcelable) createTokenResult.invoke(null, request, token)));

        assertProfileShows(main, login, "");
        // Facebook and OK both expect server user 3, and an empty name on the profile.
        assertEquals(3, auth().getUserId());
    }

    @Test
    public void okResultLogsInThroughTheServer() throws Exception {
        // Registers OK's OAuth activity with the package manager so the OK button has an app to
        // start for result; the last test covers the case without it.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName("ru.ok.android", "ru.ok.android.ui.OAuthActivity"));
        MainActivity main = startMain();
        Activity login = tapProfile(main);
        click(login, R.id.btn_ok);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();

        // OK's result carries only an access_token extra.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("access_token", "ok-token-new"));

        assertProfileShows(main, login, "");
        assertEquals(3, auth().getUserId());
    }

    @Test
    public void okWithoutTheOkAppLeavesTheLoginOpen() throws Exception {
        // With checkActivities on, Robolectric throws from startActivity when no activity
        // resolves, and no OK activity is registered in this test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity login = tapProfile(startMain());
        click(login, R.id.btn_ok);
        // After the failed start the login must stay open.
        assertFalse(login.isFinishing());
    }
}
