/*
 * Drives the place details screen in Robolectric against the local test server held by ServerRule,
 * opening each place inside MainActivity and idling the main looper until the expected fragment
 * and texts appear. The tests check several things: the like button follows the server's like
 * total both ways, and the comments, all-events and content views open their own fragments.
 * Tapping the address starts a geo intent, and the share chooser carries the place's link. A place
 * added by the test with six events, picked as hot, shows the all-events button and its full list.
 */
package ru.zalvizo.todotogo.view.fragment.place;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import java.util.Arrays;

import ru.todotogo.R;
import ru.zalvizo.todotogo.MainActivity;
import ru.zalvizo.todotogo.view.fragment.comment.CommentListFragment;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Details.login;
import static server.Details.open;
import static server.Details.openFromHot;
import static server.Details.shared;
import static server.Details.shownLiked;
import static server.Details.tap;
import static server.Details.top;
import static server.Details.total;
import static server.Details.touch;
import static server.Screen.idleUntil;
import static server.Screen.near;
import static server.Screen.texts;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PlaceDetailsFragmentTest {
    @Rule public ServerRule server = new ServerRule();

    // seed.json: place 1 (conversation 201), liked by anna, venue of event 1
    @Test
    public void likeFollowsTheServerAndTheEventsAreShown() throws Throwable {
        // Logging in through the app's auth service before opening makes the like button act as
        // the seeded user, who already likes place 1.
        login();
        MainActivity main = open(PlaceDetailsFragment.newInstance(1, 201));
        // Waiting for the filled heart before the first tap makes that tap an unlike, so the
        // totals go 1 to 0 and back to 1.
        idleUntil("the place", () -> texts(top(main).getView()).containsAll(Arrays.asList("Джаз-клуб «Синяя птица»",
                "Вечер джаза")) && shownLiked(main.getWindow().getDecorView()));
        tap(main.findViewById(R.id.btn_like));
        // Each toggle is checked on both sides: the server's like total for places/1 and the heart
        // the button draws.
        idleUntil("unliked", () -> total("places/1", "likes") == 0 && !shownLiked(main.getWindow().getDecorView()));
        tap(main.findViewById(R.id.btn_like));
        idleUntil("liked", () -> total("places/1", "likes") == 1 && shownLiked(main.getWindow().getDecorView()));

        tap(main.findViewById(R.id.btn_all));
        // The events screen is recognised by its fragment class in master_frame and by the seeded
        // event title it lists.
        idleUntil("the place's events", () -> top(main) instanceof PlaceDetailsEventsFragment
                && texts(top(main).getView()).contains("Вечер джаза"));
    }

    @Test
    public void commentsButtonOpensThePlacesComments() throws Throwable {
        MainActivity main = open(PlaceDetailsFragment.newInstance(1, 201));
        // The list is looked up once; its adapter holds the comments, and the comment button sits
        // further down the same list.
        RecyclerView list = (RecyclerView) top(main).getView().findViewById(R.id.recycler_view);
        idleUntil("the comments", () -> texts(list).contains("Отличный звук."));
        // Scrolling to the last adapter position makes the list lay out its last rows, where the
        // comment button is; until then the lookup below gives null.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleUntil("the button", () -> main.findViewById(R.id.btn_comment) != null);
        tap(main.findViewById(R.id.btn_comment));
        idleUntil("the comments screen", () -> top(main) instanceof CommentListFragment
                && texts(top(main).getView()).contains("Отличный звук."));
        main.onBackPressed(); // leaves the conversation's socket, which would otherwise outlive the test
        idleUntil("the place again", () -> top(main) instanceof PlaceDetailsFragment);
    }

    @Test
    public void sharesItsLinkOpensItsMapAndItsContent() throws Throwable {
        MainActivity main = open(PlaceDetailsFragment.newInstance(1, 201));
        idleUntil("the place", () -> texts(top(main).getView()).contains("Концерты каждый вечер."));
        // The link is read from the EXTRA_TEXT of the intent wrapped inside the chooser that the
        // share button starts.
        String link = shared(main);
        assertTrue(link, link.endsWith("/places/1"));

        tap(main.findViewById(R.id.tv_address));
        // tap already idles the looper, so the map intent is queued on the activity's shadow and
        // can be read at once.
        Uri map = shadowOf(main).getNextStartedActivity().getData();
        assertEquals("geo", map.getScheme());
        // The geo URI carries the place's coordinates as a q= query in its scheme-specific part.
        assertTrue(map.toString(), map.getSchemeSpecificPart().contains("q=55.7648,37.6006"));

        // near picks the tv_content_text view whose parent shows the description text, so the
        // touch lands on that content block.
        tap(near(top(main).getView(), "Концерты каждый вечер.", R.id.tv_content_text));
        idleUntil("the content", () -> top(main) instanceof PlaceDetailsContentFragment
                && texts(top(main).getView()).contains("Концерты каждый вечер."));
    }

    // a place of the test's own, a hot pick, with six events: the screen shows the first five
    @Test
    public void allEventsButtonShowsItsLabelAndOpensThePlacesEvents() throws Throwable {
        // Place 4 is a record of this test only, with conversation 204 and no content blocks.
        server.add("places", "{\"_id\": 4, \"name\": \"Блюз-бар «Подвал»\", \"category\": 1, \"tags\": [], \"locales\": [1],"
                + " \"createDate\": 1700900000000, \"conversation\": 204, \"content\": [],"
                + " \"image\": {\"name\": \"cellar.jpg\", \"realName\": \"cellar.jpg\", \"averageColor\": \"1A5276\"}}");
        // Ids 11 to 16 give six events, with conversations 1011 to 1016, all having place 4 as
        // their venue.
        for (int id = 11; id <= 16; id++)
            server.add("events", "{\"_id\": " + id + ", \"name\": \"Концерт " + id + "\", \"category\": 1, \"tags\": [], \"locales\": [1],"
                    + " \"createDate\": 1700900000000, \"start\": 1893520800000, \"end\": 1893528000000, \"conversation\": " + (1000 + id)
                    + ", \"venues\": [{\"type\": \"place\", \"place\": 4, \"seances\": []}]}");
        // This pick puts place 4 on Discover's hot tab for locale 1, which openFromHot then
        // scrolls through.
        server.add("picks", "{\"_id\": 7, \"type\": \"discoverHot\", \"locale\": 1, \"entities\": [{\"entityType\": \"places\", \"entity\": 4}]}");
        MainActivity main = openFromHot("Блюз-бар «Подвал»", R.id.iv_cover);
        // isShown also requires every ancestor to be visible, so the button is on screen and not
        // just inflated.
        idleUntil("the button", () -> main.findViewById(R.id.btn_all) != null && main.findViewById(R.id.btn_all).isShown());
        Button all = (Button) main.findViewById(R.id.btn_all);
        assertEquals("Все события", all.getText().toString());
        // touch sends a real down and up at the button's visible centre, so it fails unless the
        // button is actually on screen.
        touch(all);
        // Event 16 is the sixth, which the details screen does not show among its first five;
        // finding it proves the events screen lists them all.
        idleUntil("the place's events", () -> top(main) instanceof PlaceDetailsEventsFragment
                && texts(top(main).getView()).contains("Концерт 16"));
    }
}
