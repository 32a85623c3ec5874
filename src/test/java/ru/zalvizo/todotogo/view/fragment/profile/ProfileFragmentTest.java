/*
 * Checks the profile screen against the test server. The first test likes an event and an article
 * through the server's REST API with a plain HttpURLConnection before logging in. The seeded liked
 * place joins them, so the liked list holds three rows, and each row's "show all" button is opened
 * in turn, going back between. The other test signs out and checks that the auth state resets.
 */
package ru.zalvizo.todotogo.view.fragment.profile;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.json.JSONObject;

import ru.todotogo.R;
import ru.zalvizo.data.remoteservice.RemoteServiceConfigProd;
import ru.zalvizo.todotogo.MainActivity;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static ru.zalvizo.todotogo.Screens.*;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    @Rule public ServerRule server = new ServerRule();

    /**
     * A missing list or adapter counts as empty, so waitFor can poll before the list exists.
     */
    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void showsTheUserAndTheLikedListsEachOpeningItsPagedScreen() throws Exception {
        MainActivity main = startMain();
        // The likes are made before logging in, so the profile loads with all three liked types.
        like("events", 1);
        like("articles", 1);
        logIn(main, "anna@example.org", "secret");

        TextView tvName = (TextView) main.findViewById(R.id.tv_name);
        waitFor(() -> "Анна Смирнова".equals(tvName.getText().toString()));

        List<Class<? extends Fragment>> screens = Arrays.asList(ProfileLikedEventsFragment.class,
                ProfileLikedPlacesFragment.class, ProfileLikedArticlesFragment.class);
        // Row index matches the order of screens above: events, places, articles.
        for (int row = 0; row < 3; row++) {
            // The list is looked up again on each pass, from the ProfileFragment shown after going
            // back.
            RecyclerView rvLiked = (RecyclerView) fragmentView(main, ProfileFragment.class).findViewById(R.id.rv_liked);
            waitFor(() -> count(rvLiked) == 3);
            // Measuring and laying out by hand, with bounds of 1000 by 5000, makes the list create
            // all three row views, so getChildAt does not return null.
            rvLiked.measure(0, 0);
            rvLiked.layout(0, 0, 1000, 5000);
            TextView all = (TextView) rvLiked.getChildAt(row).findViewById(R.id.btn_all);
            assertEquals("Показать все", all.getText().toString());
            all.performClick();
            Class<? extends Fragment> screen = screens.get(row);
            // A paged screen counts as loaded once its rv_list holds at least one item.
            waitFor(() -> fragmentView(main, screen) != null
                    && count((RecyclerView) fragmentView(main, screen).findViewById(R.id.rv_list)) > 0);
            main.onBackPressed();
            idle();
        }
    }

    /** Anna likes a record through the server's API, as the app's like buttons do. */
    private static void like(String table, int id) throws Exception {
        // The token comes from the "token" field of the login response and is sent as a Bearer
        // header.
        String site = System.getProperty(RemoteServiceConfigProd.SERVER_PROPERTY);
        String token = new JSONObject(call("POST", site + "/auth/api/login",
                "{\"email\":\"anna@example.org\",\"password\":\"secret\"}", null)).getString("token");
        call("PUT", site + "/1.0/" + table + "/like", "{\"_id\":" + id + "}", "Bearer " + token);
    }

    private static String call(String method, String url, String json, String authorization) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        // setDoOutput is needed before the JSON body can be written through the output stream.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (authorization != null)
            connection.setRequestProperty("Authorization", authorization);
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Reading the input stream sends the request; HttpURLConnection throws on an error status,
        // so a failed call fails the test.
        try (Scanner answer = new Scanner(connection.getInputStream(), "UTF-8")) {
            // The \A delimiter makes the whole response body a single token.
            return answer.useDelimiter("\\A").next();
        }
    }

    @Test
    public void signOutReturnsToTheLoggedOutState() throws Exception {
        MainActivity main = startMain();
        logIn(main, "anna@example.org", "secret");
        View signOut = main.findViewById(R.id.btn_signout);
        assertNotNull(signOut);

        signOut.performClick();
        waitFor(() -> !auth().isLogged());

        // After sign-out the auth state reports -1 as the user id.
        assertEquals(-1, auth().getUserId());
        // The profile tab must still give a result when no user is logged in.
        assertNotNull(tapProfile(main));
    }
}
