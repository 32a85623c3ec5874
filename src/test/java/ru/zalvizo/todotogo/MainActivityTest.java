/*
 * Runs MainActivity against the ServerRule server and checks the Discover screen: the hot picks it
 * lists, the details screen each pick or tag opens, the search placeholder's recent tags and
 * categories, and the articles and places tabs. Each test waits with idleUntil, and finds lists
 * through top, the fragment in master_frame, and list, which looks among its child fragments for a
 * tab's rv_discover. tap and back return to Discover between taps, so each tap starts from the
 * same screen.
 */
package ru.zalvizo.todotogo;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.todotogo.R;
import ru.zalvizo.todotogo.view.fragment.article.ArticleDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverPicsArticlesFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverPicsHotFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverPicsPlacesFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverSearchPlaceholderFragment;
import ru.zalvizo.todotogo.view.fragment.event.EventDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsFragment;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Screen.bindSocketService;
import static server.Screen.idleUntil;
import static server.Screen.near;
import static server.Screen.texts;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public ServerRule server = new ServerRule();

    private MainActivity activity;

    @Before
    public void start() {
        // a fourth hot pick: the pager shows the first three, the list below it this one and its tags
        server.add("picks", "{\"_id\": 7, \"type\": \"discoverHot\", \"locale\": 1, \"entities\": [{\"entityType\": \"articles\", \"entity\": 1}]}");
        // The socket service is bound before the activity is built, and the extra pick is added
        // before that, so Discover's first fetch sees it.
        bindSocketService();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void opensOnDiscoverWithTheServersHotPicks() throws Exception {
        assertTrue(top() instanceof DiscoverFragment);
        // seed.json's discoverHot pick begins with an event and a place
        idleUntil("hot picks", () -> texts(hotList()).containsAll(Arrays.asList("Вечер джаза", "Джаз-клуб «Синяя птица»")));
    }

    @Test
    public void tappingAPickOrTagOpensItsDetails() throws Exception {
        // Each tap waits for the pick, scrolling when needed, clicks its cover, and back then
        // returns, so the next pick is looked up on Discover again.
        tap("Вечер джаза", R.id.iv_cover);
        assertTrue(top() instanceof EventDetailsFragment);
        back();
        tap("Джаз-клуб «Синяя птица»", R.id.iv_cover);
        assertTrue(top() instanceof PlaceDetailsFragment);
        back();
        tap("Где слушать джаз", R.id.iv_cover);
        assertTrue(top() instanceof ArticleDetailsFragment);
        back();
        // A tag is tapped by its row, as it has no cover.
        tap("ДЖАЗ", R.id.row_container);
        assertTrue(top() instanceof TagDetailsFragment);
    }

    @Test
    public void searchPlaceholderListsRecentTagsThenTheServersCategories() throws Exception {
        // Waiting until ДЖАЗ shows on Discover makes it a tag already seen, which the placeholder
        // is expected to list under Recent.
        idleUntil("hot picks", () -> texts(hotList()).contains("ДЖАЗ"));
        activity.pushFragment(new DiscoverSearchPlaceholderFragment());
        RecyclerView list = (RecyclerView) top().getView().findViewById(R.id.rv_discover);
        // The adapter is set late, so both its presence and a count above four are awaited before
        // reading.
        idleUntil("categories", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 4);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows are only bound near the screen, so each position is scrolled to and the looper
            // idled 20 ms before its holder is read.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            texts.addAll(texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        // the tags seen so far, then the server's categories (ЕДА is in no pick)
        assertTrue(texts.toString(), texts.indexOf("Recent") < texts.indexOf("ДЖАЗ") && texts.indexOf("ДЖАЗ") < texts.indexOf("All")
                && texts.indexOf("All") < texts.lastIndexOf("ЕДА") && !texts.subList(texts.indexOf("All"), texts.size()).contains("ДЖАЗ"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aTabWhosePicksAllFitThePagerShowsEachOnce() throws Exception {
        server.add("articles", "{\"_id\": 3, \"name\": \"Джем-сейшн на крыше\", \"category\": 1, \"tags\": [2], \"locales\": [1],"
                + " \"createDate\": 1700350000000, \"conversation\": 303, \"image\": {\"name\": \"jam.jpg\", \"realName\": \"jam.jpg\", \"averageColor\": \"283747\"}}");
        server.add("picks", "{\"_id\": 8, \"type\": \"discoverArticles\", \"locale\": 1, \"entities\": [{\"entityType\": \"articles\", \"entity\": 3}]}");
        // Child 0 of tabs_discover holds the tabs; index 3 is the articles tab, checked by its
        // text and a nonzero height before clicking.
        View tab = ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs_discover)).getChildAt(0)).getChildAt(3);
        assertTrue(texts(tab).contains("СТАТЬИ") && tab.isShown() && tab.getHeight() > 0);
        tab.performClick();
        idleUntil("the articles", () -> texts(list(DiscoverPicsArticlesFragment.class)).contains("Джем-сейшн на крыше"));
        List<String> texts = texts(list(DiscoverPicsArticlesFragment.class));
        // Both the seed's article and article 3 must appear exactly once in the tab's list.
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "Где слушать джаз"));
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "Джем-сейшн на крыше"));
    }

    @Test
    public void thePlacesTabShowsPlacesWithNoImageOrNoAverageColour() throws Exception {
        // Place 101 has no image and place 102 an image without averageColor; the tab must still
        // show both.
        server.add("places", "{\"_id\": 101, \"name\": \"Сад «Эрмитаж»\", \"category\": 1, \"tags\": [], \"locales\": [1],"
                + " \"createDate\": 1700000000101, \"conversation\": 1101, \"image\": null}");
        server.add("places", "{\"_id\": 102, \"name\": \"Парк Горького\", \"category\": 1, \"tags\": [], \"locales\": [1],"
                + " \"createDate\": 1700000000102, \"conversation\": 1102, \"image\": {\"name\": \"park.jpg\", \"realName\": \"park.jpg\"}}");
        // the seed's two places and place 1 again fill the pager; the list below it holds these two
        server.add("picks", "{\"_id\": 8, \"type\": \"discoverPlaces\", \"locale\": 1, \"entities\": [{\"entityType\": \"places\", \"entity\": 1},"
                + " {\"entityType\": \"places\", \"entity\": 101}, {\"entityType\": \"places\", \"entity\": 102}]}");
        // started again, as from the launcher, so that Discover fetches the picks added here
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 of the tab strip is the places tab.
        View tab = ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs_discover)).getChildAt(0)).getChildAt(2);
        tab.performClick();
        idleUntil("the places", () -> texts(list(DiscoverPicsPlacesFragment.class)).containsAll(Arrays.asList("Сад «Эрмитаж»", "Парк Горького")));
    }

    // Scrolls the hot picks down a bit, for rows below the screen; never holds.
    private boolean scrolled() {
        hotList().scrollBy(0, 100);
        return false;
    }

    private View hotList() {
        return list(DiscoverPicsHotFragment.class);
    }

    /**
     * Only a fragment of that class whose view exists counts; without one the assertion error
     * names the tab, so a failing lookup says which list was missing.
     */
    private View list(Class<? extends Fragment> tab) {
        for (Fragment fragment : top().getChildFragmentManager().getFragments())
            if (tab.isInstance(fragment) && fragment.getView() != null)
                return fragment.getView().findViewById(R.id.rv_discover);
        throw new AssertionError("no " + tab.getSimpleName());
    }

    private void tap(String text, int id) throws InterruptedException {
        // While near finds nothing, scrolled moves the list 100 pixels and returns false, so every
        // poll scrolls further down until the view appears.
        idleUntil(text, () -> near(hotList(), text, id) != null || scrolled());
        near(hotList(), text, id).performClick();
        // A click opens details in master_frame, replacing Discover as top.
        idleUntil("details", () -> !(top() instanceof DiscoverFragment));
    }

    private void back() throws InterruptedException {
        // Back pops the details, and the wait ends once Discover is on top again.
        activity.onBackPressed();
        idleUntil("discover", () -> top() instanceof DiscoverFragment);
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.master_frame);
    }
}
