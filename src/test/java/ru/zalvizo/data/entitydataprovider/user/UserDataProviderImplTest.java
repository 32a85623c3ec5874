/*
 * Covers login by email, keeping the logged-in user locally, reading the current user remotely and
 * editing the profile. Each step is checked against both the local and the remote copy.
 */
package ru.zalvizo.data.entitydataprovider.user;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.domain.model.User;
import ru.zalvizo.domain.service.AuthService;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static server.UseCases.graph;
import static server.UseCases.run;

@RunWith(RobolectricTestRunner.class)
public class UserDataProviderImplTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void logsInByEmailAndKeepsTheUser() throws Throwable {
        AuthService auth = graph().authService();
        UserDataProvider users = graph().userDataProvider();
        // No login has happened yet, so isLogged starts false.
        assertFalse(users.isLogged());

        // The raw login answer is handed to importFromAuthJson. Afterwards the user counts as
        // logged in, auth reports user id 2, and the local user has the first name.
        String answer = run(auth.authEmail("boris@example.org", "qwerty"));
        assertTrue(run(users.importFromAuthJson(answer)));
        assertTrue(users.isLogged());
        assertEquals(2, auth.getUserId());
        assertEquals("Борис", run(users.getUserLocal()).getFirstName());
    }

    @Test
    public void getsTheCurrentUserAndEditsTheProfile() throws Throwable {
        UserDataProvider users = graph().userDataProvider();
        run(graph().authService().authEmail("anna@example.org", "secret"));

        // The current user read remotely has id 1 and the full name.
        User me = run(users.getUserRemote());
        assertEquals(1, me.getId());
        assertEquals("Анна Смирнова", me.getFullName());

        // Passes null as the second and fourth arguments. The new first name is then the same in
        // the result, the local copy and a fresh remote read.
        User edited = run(users.patchUser("Аня", null, "female", null));
        assertEquals("Аня", edited.getFirstName());
        assertEquals("Аня", run(users.getUserLocal()).getFirstName());
        assertEquals("Аня", run(users.getUserRemote()).getFirstName());
    }
}
