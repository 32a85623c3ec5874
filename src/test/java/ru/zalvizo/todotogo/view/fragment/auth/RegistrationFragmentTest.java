/*
 * Checks registration and password restore, which the login activity shows as server pages in a
 * WebView. submitPage checks which page the WebView loaded and posts the given form to that page
 * with submitForm. It then hands the returned address to the WebView client's
 * shouldOverrideUrlLoading, which must claim it. After that, the test logs in by e-mail with the
 * new credentials. Registration expects the completion toast first; restore expects the new
 * password to log in user 1.
 */
package ru.zalvizo.todotogo.view.fragment.auth;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.todotogo.R;
import ru.zalvizo.data.remoteservice.RemoteServiceConfigProd;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.zalvizo.todotogo.Screens.*;

/** Registration and restore password: the server's pages in a web view, whose finish and login addresses lead back to the e-mail login. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFragmentTest {
    @Rule public ServerRule server = new ServerRule();

    /** The web view shows the page; the form posted there leads to the address the web view client watches. */
    private void submitPage(Activity login, String page, String form) throws Exception {
        // The expected page address is built from the system property named by
        // RemoteServiceConfigProd.SERVER_PROPERTY, so it follows whatever server the run points
        // at.
        String site = System.getProperty(RemoteServiceConfigProd.SERVER_PROPERTY);
        WebView webView = (WebView) login.findViewById(R.id.web_view);
        assertEquals(site + page, shadowOf(webView).getLastLoadedUrl());
        String next = submitForm(site + page, form);
        // true means the client handles this address itself instead of letting the WebView load
        // it.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, next));
        // Runs pending work before the caller asserts on the toast or fills in the login fields.
        idle();
    }

    private void logInWithEmail(Activity login, String email, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.btn_login);
        // The login activity finishing is the sign that the new credentials worked.
        waitFor(login::isFinishing);
    }

    @Test
    public void registrationFinishLeadsToTheEmailLogin() throws Exception {
        Activity login = tapProfile(startMain());
        click(login, R.id.btn_registration);

        submitPage(login, "/auth/registration", "email=vera@example.org&password=pw&firstName=Vera&lastName=V");

        // The toast must already be showing before the e-mail login is attempted.
        assertEquals(login.getString(R.string.registration_complete), ShadowToast.getTextOfLatestToast());
        logInWithEmail(login, "vera@example.org", "pw");
    }

    @Test
    public void restoredPasswordLeadsBackToTheEmailLogin() throws Exception {
        Activity login = tapProfile(startMain());
        click(login, R.id.btn_email);
        click(login, R.id.btn_restore_password);

        submitPage(login, "/auth/restore", "email=anna@example.org&password=new");

        logInWithEmail(login, "anna@example.org", "new");
        // The restored password must log in user 1, the same user as before the restore.
        assertEquals(1, auth().getUserId());
    }
}
