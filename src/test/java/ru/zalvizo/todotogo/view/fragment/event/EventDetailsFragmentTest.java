/*
 * Checks the event details screen against the test server: what an event shows, its view and like
 * counts, sharing, the gallery, venues, comments and seances. Each test opens an event through
 * helpers from server.Details, either the seeded event 1 or event 4, which the test adds itself as
 * a hot pick. It then taps views and polls with idleUntil until the screen on top or the server's
 * totals match. Seances are built as JSON in the test with Joda-Time, so the dates stay relative
 * to the day the test runs.
 */
package ru.zalvizo.todotogo.view.fragment.event;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import ru.todotogo.R;
import ru.zalvizo.data.remoteservice.RemoteServiceConfigProd;
import ru.zalvizo.todotogo.MainActivity;
import ru.zalvizo.todotogo.view.activity.auth.AuthActivity;
import ru.zalvizo.todotogo.view.activity.gallery.ViewPagerActivity;
import ru.zalvizo.todotogo.view.fragment.comment.CommentListFragment;
import ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsFragment;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.zalvizo.todotogo.Screens.submitForm;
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

/**
 * The tall screen qualifier lets more of the details list be laid out at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class EventDetailsFragmentTest {
    @Rule public ServerRule server = new ServerRule();

    // seed.json: event 1 (conversation 101), its venues, schedule, tag, gallery and two comments
    private MainActivity openJazzEvening() throws InterruptedException {
        MainActivity main = open(EventDetailsFragment.newInstance(1, 101));
        idleUntil("the event", () -> texts(top(main).getView()).containsAll(Arrays.asList("Вечер джаза", "МУЗЫКА",
                "Джаз-клуб «Синяя птица»", "21:00", "Начало в 20:00.", "Джаз", "Кто идёт в пятницу?", "Я!")));
        return main;
    }

    @Test
    public void showsTheEventAndCountsTheView() throws Throwable {
        login();
        MainActivity main = openJazzEvening();
        // The server's view total for event 1 has to reach 2 once the screen is opened by a
        // logged-in user.
        idleUntil("the view counted", () -> total("events/1", "views") == 2);

        // Tapping the content text opens the content fragment, which shows the same text.
        tap(near(top(main).getView(), "Начало в 20:00.", R.id.tv_content_text));
        idleUntil("the content", () -> top(main) instanceof EventDetailsContentFragment
                && texts(top(main).getView()).contains("Начало в 20:00."));
    }

    @Test
    public void likeAndUnlikeFollowTheServer() throws Throwable {
        login();
        MainActivity main = openJazzEvening();
        // The like state is read from the whole window, because it starts unliked with a server
        // total of 1.
        assertFalse(shownLiked(main.getWindow().getDecorView()));
        tap(main.findViewById(R.id.btn_like));
        // Liking moves the total from 1 to 2, and a second tap moves it back to 1. Each step waits
        // for both the server and the shown state.
        idleUntil("liked", () -> total("events/1", "likes") == 2 && shownLiked(main.getWindow().getDecorView()));
        tap(main.findViewById(R.id.btn_like));
        idleUntil("unliked", () -> total("events/1", "likes") == 1 && !shownLiked(main.getWindow().getDecorView()));
    }

    @Test
    public void likeWithNobodyLoggedInOpensTheLogin() throws Throwable {
        MainActivity main = openJazzEvening();
        tap(main.findViewById(R.id.btn_like));
        idleUntil("the login", () -> {
            // peekNextStartedActivity leaves the intent queued, so the condition can be checked
            // again on every poll.
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(AuthActivity.class.getName());
        });
        // Without a login the tap only leads to the login screen, and the total stays at 1.
        assertEquals(1, total("events/1", "likes"));
    }

    @Test
    public void sharesItsLinkAndOpensTheTappedImage() throws Throwable {
        login();
        MainActivity main = openJazzEvening();
        String link = shared(main);
        // The shared link ends with the event's path.
        assertTrue(link, link.endsWith("/events/1"));

        RecyclerView gallery = (RecyclerView) main.findViewById(R.id.rv_gallery);
        idleUntil("the gallery", () -> gallery.getAdapter() != null && gallery.getAdapter().getItemCount() == 2);
        // Scrolling first makes sure the second image's holder exists before it is tapped.
        gallery.scrollToPosition(1);
        idleUntil("the second image", () -> gallery.findViewHolderForAdapterPosition(1) != null);
        tap(gallery.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_cover));
        Intent shown = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), shown.getComponent().getClassName());
        // The image viewer opens at index 1, the image that was tapped.
        assertEquals(1, shown.getIntExtra("POSITION_KEY", -1));
    }

    @Test
    public void venueOpensTheEventsVenuesAndThenThePlace() throws Throwable {
        login();
        MainActivity main = openJazzEvening();
        // The row that reacts to the tap is the parent of the venue's name view.
        tap((View) near(top(main).getView(), "Джаз-клуб «Синяя птица»", R.id.tv_name).getParent());
        idleUntil("venues", () -> top(main) instanceof EventVenuesFragment
                && texts(top(main).getView()).contains("Джаз-клуб «Синяя птица»"));
        View place = near(top(main).getView(), "Джаз-клуб «Синяя птица»", R.id.tv_name);
        tap((View) place.getParent());
        idleUntil("the place", () -> top(main) instanceof PlaceDetailsFragment);
    }

    @Test
    public void aRegisteredUsersCommentShowsOnTheDetailsAndTheComments() throws Throwable {
        // A new user registers through the web form, and the message below with sender 3 must then
        // show the name given in that form.
        submitForm(System.getProperty(RemoteServiceConfigProd.SERVER_PROPERTY) + "/auth/registration",
                "email=vera@example.org&password=pw&firstName=Vera&lastName=Orlova");
        server.add("messages", "{\"_id\": 9, \"conversation\": 101, \"sender\": 3, \"text\": \"Тоже иду\", "
                + "\"attachments\": [], \"createDate\": 1700500120000}");
        login();
        MainActivity main = openJazzEvening();
        idleUntil("the comment", () -> texts(top(main).getView()).containsAll(Arrays.asList("Vera Orlova", "Тоже иду")));

        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        // Scrolling to the last row lays out the comment button, which sits at the end of the
        // list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleUntil("the comment button", () -> main.findViewById(R.id.btn_comment) != null);
        tap(main.findViewById(R.id.btn_comment));
        // The comments screen has to show the same comment and name as the details screen.
        idleUntil("the comments", () -> top(main) instanceof CommentListFragment
                && texts(top(main).getView()).containsAll(Arrays.asList("Vera Orlova", "Тоже иду")));
    }

    // an event of the test's own, a hot pick, at place 1 tomorrow at 15:00 (Moscow) and a month later
    private MainActivity openBluesNight() throws InterruptedException {
        // Tomorrow at 15:00 Moscow time, with a second seance one month later. The event ends two
        // hours after that second seance.
        DateTime tomorrow = new DateTime(DateTimeZone.forID("Europe/Moscow")).plusDays(1).withTime(15, 0, 0, 0);
        String seances = seance(tomorrow) + ", " + seance(tomorrow.plusMonths(1));
        server.add("events", "{\"_id\": 4, \"name\": \"Ночь блюза\", \"category\": 1, \"tags\": [], \"locales\": [1],"
                + " \"createDate\": 1700900000000, \"start\": " + tomorrow.getMillis() + ", \"end\": " + tomorrow.plusMonths(1).plusHours(2).getMillis()
                + ", \"conversation\": 104, \"content\": [], \"gallery\": [], \"seancesSchedule\": [" + seances + "],"
                + " \"venues\": [{\"type\": \"place\", \"place\": 1, \"seances\": [" + seances + "]}]}");
        // The pick puts event 4 into the hot list, which openFromHot opens through its cover.
        server.add("picks", "{\"_id\": 7, \"type\": \"discoverHot\", \"locale\": 1, \"entities\": [{\"entityType\": \"events\", \"entity\": 4}]}");
        return openFromHot("Ночь блюза", R.id.iv_cover);
    }

    private static String seance(DateTime start) {
        // The day value is the start of the seance's day in the JVM's default zone. Each seance
        // lasts two hours and has a count of 1.
        return "{\"start\": " + start.getMillis() + ", \"day\": " + start.withZone(DateTimeZone.getDefault()).withTimeAtStartOfDay().getMillis()
                + ", \"end\": " + start.plusHours(2).getMillis() + ", \"count\": 1}";
    }

    @Test
    public void nobodyLoggedInOpensAnEventAndStaysOnIt() throws Throwable {
        MainActivity main = openBluesNight();
        // Event 4 starts with no views, so a single view reaches a total of 1 even when nobody is
        // logged in.
        idleUntil("the view counted", () -> total("events/4", "views") == 1);
        idleUntil("the event", () -> texts(top(main).getView()).contains("Джаз-клуб «Синяя птица»"));
        // No login or other activity is started, and the details fragment stays on top.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(top(main) instanceof EventDetailsFragment);
    }

    @Test
    public void seancesShowTheirMoreLabelAndTomorrowsSeanceSitsUnderTheTomorrowHeader() throws Throwable {
        MainActivity main = openBluesNight();
        // With two seances the more label is shown, and the test reads its text.
        idleUntil("the seances", () -> main.findViewById(R.id.tv_load_more) != null && main.findViewById(R.id.tv_load_more).isShown());
        TextView more = (TextView) main.findViewById(R.id.tv_load_more);
        assertEquals("Все сеансы", more.getText().toString());
        touch(more);
        idleUntil("the schedule", () -> top(main) instanceof EventVenuesFragment && texts(top(main).getView()).contains("Джаз-клуб «Синяя птица»"));
        List<String> shown = texts(top(main).getView());
        // The text just before the venue name in the schedule is the header for tomorrow's seance.
        assertEquals(shown.toString(), "Завтра", shown.get(shown.indexOf("Джаз-клуб «Синяя птица»") - 1));
    }
}
