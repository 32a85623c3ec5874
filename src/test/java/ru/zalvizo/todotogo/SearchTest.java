/*
 * Drives the search tab of MainActivity against the ServerRule server: typing a term, reading the
 * shown results, paging through all events found, the nothing-found message, and how choosing a
 * city in Discover changes both Discover and search. start opens the search tab and waits for
 * SearchCommonFragment's view, so every test begins there. search types a term and waits for the
 * Показать все row, which ends a filled result list. shown and tapShown walk the view tree,
 * reading or clicking only what is visible.
 */
package ru.zalvizo.todotogo;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.todotogo.R;
import ru.zalvizo.todotogo.event.LocaleChangedEvent;
import ru.zalvizo.todotogo.model.discover.DiscoverSearchModel;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverFragment;
import ru.zalvizo.todotogo.view.fragment.locale.LocaleListFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchByEntityFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchCommonFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchEventEntityFragment;
import ru.zalvizo.todotogo.widget.search.SearchView;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static server.Screen.bindSocketService;
import static server.Screen.idleUntil;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The last row of a result list; search waits for it, so its presence marks the results as
     * loaded.
     */
    private static final String SHOW_ALL = "Показать все";

    @Rule public ServerRule server = new ServerRule();

    private MainActivity activity;

    @Before
    public void start() throws Exception {
        bindSocketService();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 is search; the wait covers the fragment transaction and the creation of its view.
        activity.switchTab(1);
        idleUntil("search tab", () -> top() instanceof SearchCommonFragment && top().getView() != null);
    }

    @Test
    public void listsTheEventsAndPlacesWhoseNamesHoldTheTerm() throws Exception {
        // in Moscow "ст" is in an event's and a place's name, in no article's
        assertEquals(Arrays.asList("Выставка «Свет и тень»", "Музей современного искусства", SHOW_ALL), search("ст"));
    }

    @Test
    public void anEmptyTermClearsTheResults() throws Exception {
        search("ст");
        type("");
        idleUntil("cleared", () -> results().getAdapter().getItemCount() == 0);
        // An empty term hides the nothing-found message too, so clearing looks different from
        // finding nothing.
        assertEquals(View.GONE, top().getView().findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void showAllPagesThroughTheEventsFound() throws Exception {
        // Eleven events, ids 101 to 111, each with its own createDate and conversation: one more
        // than the first page of ten.
        for (int id = 101; id <= 111; id++)
            server.add("events", "{\"_id\": " + id + ", \"name\": \"Концерт " + id + "\", \"tags\": [], \"locales\": [1],"
                    + " \"createDate\": " + (1600000000000L + id) + ", \"conversation\": " + (1000 + id) + "}");
        search("Концерт");
        tapShown(results(), SHOW_ALL, R.id.tv_title);
        idleUntil("show all", () -> top() instanceof SearchByEntityFragment);

        idleUntil("first page", () -> found(events()) == 10);
        // Scrolling to position 9, the last of the ten, makes the next page load; 11 found means
        // the one event left arrived.
        events().scrollToPosition(9);
        idleUntil("next page", () -> found(events()) == 11);

        // the tab strip above the pages: tapping the places' tab shows their page
        View places = ((ViewGroup) ((ViewGroup) top().getView().findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1);
        assertTrue(shown(places).contains("места") && places.getHeight() > 0);
        places.performClick();
        assertEquals(1, ((ViewPager) top().getView().findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void aTermFoundOnlyInAnotherCityShowsThatNothingIsFound() throws Exception {
        // Event 101 belongs to locale 2 only, so searching in the default city finds nothing.
        server.add("events", "{\"_id\": 101, \"name\": \"Органный вечер\", \"tags\": [], \"locales\": [2],"
                + " \"createDate\": 1600000000101, \"conversation\": 1101}");
        type("органный");
        TextView empty = (TextView) top().getView().findViewById(R.id.tv_empty);
        // isShown also needs every parent visible, and the height check shows it was laid out.
        idleUntil("nothing found", () -> empty.isShown());
        assertTrue(empty.getHeight() > 0);
        assertEquals("Ничего не найдено", empty.getText().toString());
    }

    @Test
    public void choosingAnotherCityInDiscoverMakesDiscoverAndTheSearchListItsOwn() throws Exception {
        // Locale 3 gets one event and one hot pick of its own, so Discover and search can show
        // something only that city has.
        server.add("locales", "{\"_id\": 3, \"sysName\": \"kazan\", \"name\": \"Казань\", \"timezone\": \"Europe/Moscow\", \"active\": true}");
        server.add("events", "{\"_id\": 201, \"name\": \"Ярмарка на Баумана\", \"category\": 4, \"tags\": [], \"locales\": [3],"
                + " \"createDate\": 1600000000201, \"conversation\": 1201}");
        server.add("picks", "{\"_id\": 201, \"type\": \"discoverHot\", \"locale\": 3, \"entities\": [{\"entityType\": \"events\", \"entity\": 201}]}");
        activity.switchTab(0);
        idleUntil("discover", () -> top() instanceof DiscoverFragment);
        // The Город action opens the list of cities.
        Screens.tapAction(activity, "Город");
        idleUntil("the server's cities", () -> top() instanceof LocaleListFragment
                && shown(top().getView()).containsAll(Arrays.asList("МОСКВА", "САНКТ-ПЕТЕРБУРГ", "КАЗАНЬ")));
        // Registered only around the tap, so just the LocaleChangedEvent it posts is recorded;
        // exactly one, for locale 3, is expected.
        Posted posted = new Posted();
        EventBus.getDefault().register(posted);
        tapShown(top().getView(), "КАЗАНЬ", R.id.row_container);
        EventBus.getDefault().unregister(posted);
        assertEquals(Arrays.asList(3), posted.localeIds);
        // The activity title becomes the chosen city's name.
        idleUntil("the city chosen", () -> "Казань".contentEquals(activity.getTitle()));

        // the list closed, Discover's toolbar names the city and its hot picks are the city's
        activity.onBackPressed();
        idleUntil("Discover of Казань", () -> top() instanceof DiscoverFragment
                && shown(top().getView().findViewById(R.id.toolbar)).contains("Казань") && shown(top().getView()).contains("Ярмарка на Баумана"));
        // The Moscow hot pick is gone, so Discover shows Kazan's picks instead of both.
        assertFalse(shown(top().getView()).contains("Вечер джаза"));

        activity.switchTab(1);
        idleUntil("search tab", () -> top() instanceof SearchCommonFragment);
        // Only the Kazan event is found for а, so search now uses locale 3 too.
        assertEquals(Arrays.asList("Ярмарка на Баумана", SHOW_ALL), search("а"));
    }

    public static class Posted {
        final List<Integer> localeIds = new ArrayList<>();

        @Subscribe
        public void on(LocaleChangedEvent event) {
            localeIds.add(event.localeId);
        }
    }

    private List<String> search(String term) throws InterruptedException {
        type(term);
        // Meant for terms with results: the wait ends only on the Показать все row.
        idleUntil("results of " + term, () -> shown(results()).contains(SHOW_ALL));
        return shown(results());
    }

    private void type(String term) {
        ((SearchView) top().getView().findViewById(R.id.search)).getSearchEditText().setText(term);
    }

    private RecyclerView results() {
        assertTrue(top() instanceof SearchCommonFragment);
        return (RecyclerView) top().getView().findViewById(R.id.rv_results);
    }

    // the events tab's list, once it is there
    private RecyclerView events() {
        // getFragments may be null before any child is added, hence the empty-list fallback; null
        // is returned until the events page has its view.
        List<Fragment> tabs = top().getChildFragmentManager().getFragments();
        for (Fragment fragment : tabs == null ? new ArrayList<Fragment>() : tabs)
            if (fragment instanceof SearchEventEntityFragment && fragment.getView() != null)
                return (RecyclerView) fragment.getView().findViewById(R.id.rv_results);
        return null;
    }

    // the results in the list's adapter, without the loading row
    private static int found(RecyclerView list) {
        // -1 while the list is missing keeps the waits on 10 and 11 polling.
        if (list == null)
            return -1;
        RVRendererAdapter<DiscoverSearchModel> adapter = (RVRendererAdapter<DiscoverSearchModel>) list.getAdapter();
        int found = 0;
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (!adapter.getItem(i).isLoading())
                found++;
        return found;
    }

    private static List<String> shown(View view) {
        List<String> texts = new ArrayList<>();
        // A view not VISIBLE hides its whole subtree, so its texts are skipped too.
        if (view.getVisibility() != View.VISIBLE)
            return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(shown(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    // taps the view with the id that shows the text
    private static void tapShown(View view, String text, int id) {
        // Every matching view is clicked, not only the first, and a match's children are not
        // searched.
        if (view.getId() == id && shown(view).contains(text))
            view.performClick();
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                tapShown(((ViewGroup) view).getChildAt(i), text, id);
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.master_frame);
    }
}
