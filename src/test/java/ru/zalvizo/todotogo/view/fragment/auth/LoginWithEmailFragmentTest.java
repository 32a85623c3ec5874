/*
 * Logs in by e-mail through the login activity opened from the Profile tab, filling in both fields
 * and clicking the login button, and checks the outcome through auth(). The right password must
 * finish the login activity with user 1 logged in. A wrong password, and then an empty password,
 * must each raise a toast and leave nobody logged in.
 */
package ru.zalvizo.todotogo.view.fragment.auth;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.todotogo.R;
import ru.zalvizo.todotogo.MainActivity;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.zalvizo.todotogo.Screens.*;

@RunWith(RobolectricTestRunner.class)
public class LoginWithEmailFragmentTest {
    @Rule public ServerRule server = new ServerRule();

    /**
     * Returns the login activity without waiting, so each test chooses what to wait for.
     */
    private Activity logIn(String email, String password) throws InterruptedException {
        Activity login = tapProfile(startMain());
        // The e-mail button is clicked first; the fields filled in next are looked up only after
        // that.
        click(login, R.id.btn_email);
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.btn_login);
        return login;
    }

    @Test
    public void goodPasswordClosesTheLoginLoggedIn() throws InterruptedException {
        Activity login = logIn("anna@example.org", "secret");
        waitFor(login::isFinishing);

        assertTrue(auth().isLogged());
        assertEquals(1, auth().getUserId());
    }

    @Test
    public void wrongPasswordOrEmptyFieldShowsTheErrorAndLogsNobodyIn() throws InterruptedException {
        Activity login = logIn("anna@example.org", "wrong");
        // For a failed login the signal is a toast, not the activity finishing.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Неверный e-mail или пароль", ShadowToast.getTextOfLatestToast());

        // Clearing the shadow's toasts makes the next wait pass only on a new toast caused by the
        // empty password.
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.et_password)).setText("");
        click(login, R.id.btn_login);
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertFalse(login.isFinishing());
        assertFalse(auth().isLogged());
    }
}
