/*
 * Drives the tag details screen against the test server and checks that its counters, similar tags
 * and picks are shown and open what they show. The first test opens the seeded tag directly,
 * counts its one place in Moscow and checks that the place list leaves out a Moscow place without
 * the tag. The second test adds a tag carried by an event, a place and an article, reaches it from
 * Discover's hot tab and walks each counter's list, going back between. It ends on the similar
 * tag.
 */
package ru.zalvizo.todotogo.view.fragment.tag;

import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import ru.todotogo.R;
import ru.zalvizo.todotogo.MainActivity;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static server.Details.open;
import static server.Details.openFromHot;
import static server.Details.tap;
import static server.Details.top;
import static server.Details.touch;
import static server.Screen.idleUntil;
import static server.Screen.near;
import static server.Screen.texts;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TagDetailsFragmentTest {
    @Rule public ServerRule server = new ServerRule();

    // seed.json: in Moscow only place 1 carries tag 2 (Джаз); place 2 is in Moscow too, without it
    @Test
    public void placeCounterOpensThePlacesOfTheTagOnly() throws Throwable {
        MainActivity main = open(TagDetailsFragment.newInstance(2));
        TextView places = (TextView) main.findViewById(R.id.tv_place_counter);
        // Only place 1 carries tag 2 in Moscow, so the place counter must read "1".
        idleUntil("the counters", () -> places.getText().toString().equals("1"));
        tap(main.findViewById(R.id.container_places_counter));
        idleUntil("the tag's places", () -> top(main) instanceof TagDetailsPlaceListFragment
                && texts(top(main).getView()).contains("Джаз-клуб «Синяя птица»"));
        List<String> shown = texts(top(main).getView());
        // Place 2 is in Moscow without tag 2; its name being absent shows the list is filtered by
        // tag.
        assertFalse(shown.toString(), shown.contains("Музей современного искусства"));
    }

    // tag 6 (Блюз, similar to Джаз) carried by an event, a place and an article of Moscow; the event is a hot pick,
    // the article the tag's own pick; once loaded, the spinner is gone
    @Test
    public void fromDiscoverItsCountersSimilarTagAndPicksAreOnScreenAndOpenWhatTheyShow() throws Throwable {
        // Tag 6 lists tag 2 as similar, which gives the similar-tags row its entry.
        server.add("tags", "{\"_id\": 6, \"name\": \"Блюз\", \"isCategory\": false, \"featuredType\": 1, \"similarTags\": [2],"
                + " \"icon\": {\"name\": \"blues.png\", \"realName\": \"blues.png\", \"averageColor\": \"1A5276\"}}");
        // The shared JSON tail gives each record category 1, tag 6, locale 1, an image and empty
        // content, and is appended before the closing brace.
        String carried = ", \"category\": 1, \"tags\": [6], \"locales\": [1], \"createDate\": 1700900000000,"
                + " \"image\": {\"name\": \"blues.jpg\", \"realName\": \"blues.jpg\", \"averageColor\": \"1A5276\"}, \"content\": []";
        server.add("events", "{\"_id\": 4, \"name\": \"Ночь блюза\", \"conversation\": 104, \"start\": 1893520800000,"
                + " \"end\": 1893528000000, \"seancesSchedule\": [], \"venues\": []" + carried + "}");
        server.add("places", "{\"_id\": 4, \"name\": \"Блюз-бар «Подвал»\", \"conversation\": 204" + carried + "}");
        server.add("articles", "{\"_id\": 3, \"name\": \"Блюз в городе\", \"conversation\": 303" + carried + "}");
        // Pick 7 puts event 4 on Discover's hot tab; pick 8 is tag 6's own pick and lists article
        // 3.
        server.add("picks", "{\"_id\": 7, \"type\": \"discoverHot\", \"locale\": 1, \"entities\": [{\"entityType\": \"events\", \"entity\": 4}]}");
        server.add("picks", "{\"_id\": 8, \"type\": \"tagHot\", \"locale\": 1, \"tag\": 6, \"entities\": [{\"entityType\": \"articles\", \"entity\": 3}]}");

        // The hot list shows the tag's name upper-cased; touching its row_container opens the tag
        // screen.
        MainActivity main = openFromHot("БЛЮЗ", R.id.row_container);
        View blues = top(main).getView();
        // The counter texts come in pairs of count and noun, in the order places, events,
        // articles, each count being one.
        idleUntil("the counters and picks", () -> texts(blues.findViewById(R.id.ll_container_counter))
                .equals(Arrays.asList("1", "место", "1", "событие", "1", "статья"))
                && texts(blues.findViewById(R.id.recycler_view)).contains("Блюз в городе"));
        assertEquals(View.GONE, blues.findViewById(R.id.pb_loading).getVisibility());
        // The three arrays are parallel: counter view, the list fragment it opens, and the record
        // name that list must show.
        int[] counters = {R.id.container_places_counter, R.id.container_events_counter, R.id.container_articles_counter};
        Class<?>[] lists = {TagDetailsPlaceListFragment.class, TagDetailsEventListFragment.class, TagDetailsArticleListFragment.class};
        String[] names = {"Блюз-бар «Подвал»", "Ночь блюза", "Блюз в городе"};
        for (int i = 0; i < counters.length; i++) {
            touch(main.findViewById(counters[i]));
            // The index is copied into an effectively final local so the lambda can use it.
            int shown = i;
            idleUntil(names[i], () -> lists[shown].isInstance(top(main)) && texts(top(main).getView()).contains(names[shown]));
            main.onBackPressed();
            // Back is complete when the tag screen shows its name, the similar tag and the
            // counters again.
            idleUntil("the tag again", () -> top(main) instanceof TagDetailsFragment
                    && texts(top(main).getView()).containsAll(Arrays.asList("Блюз", "ДЖАЗ", "событие")));
        }
        // The similar tag's title in rv_tags opens another TagDetailsFragment, recognised by its
        // own name.
        touch(near(main.findViewById(R.id.rv_tags), "ДЖАЗ", R.id.tv_title));
        idleUntil("the similar tag", () -> top(main) instanceof TagDetailsFragment && texts(top(main).getView()).contains("Джаз"));
    }
}
