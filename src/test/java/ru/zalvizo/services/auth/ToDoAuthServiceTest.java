package ru.zalvizo.services.auth;

import obnozo.ru.localstorage.LocalStorageServiceImpl;
import obnozo.ru.localstorage.SharedPreferencesWrapper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.zalvizo.data.remoteservice.RemoteServiceConfigProd;
import ru.zalvizo.data.remoteservice.RemoteServiceImpl;
import ru.zalvizo.remoteservice.AuthorizeError;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static server.ServerRule.await;

@RunWith(RobolectricTestRunner.class)
public class ToDoAuthServiceTest {
    @Rule
    public ServerRule server = new ServerRule();

    private ToDoAuthService authService;

    @Before
    public void setUp() {
        // Shared preferences are set up with the test application before any service is built.
        SharedPreferencesWrapper.init(RuntimeEnvironment.getApplication());
        authService = newAuthService();
    }

    private ToDoAuthService newAuthService() {
        return new ToDoAuthService(new LocalStorageServiceImpl(), new RemoteServiceImpl(new RemoteServiceConfigProd()));
    }

    @Test
    public void logsInWithEmailAndKeepsTheToken() throws Throwable {
        JSONObject answer = new JSONObject(await(authService.authEmail("anna@example.org", "secret")));

        assertEquals(1, answer.getJSONObject("user").getInt("_id"));
        // A second service, built after login, still reads the token, so it is kept beyond the
        // instance that logged in.
        assertEquals("Bearer " + answer.getString("token"), newAuthService().getAuthHeader());
    }

    @Test
    public void refusesAWrongPassword() throws Throwable {
        try {
            await(authService.authEmail("anna@example.org", "wrong"));
            fail("logged in with a wrong password");
        } catch (AuthorizeError expected) {
            // A refused login must leave no token behind.
            assertNull(authService.getAuthHeader());
        }
    }
}
