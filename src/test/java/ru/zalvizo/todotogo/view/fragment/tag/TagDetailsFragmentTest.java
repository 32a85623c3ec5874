package ru.zalvizo.todotogo.view.fragment.tag;

import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import ru.todotogo.R;
import ru.zalvizo.todotogo.MainActivity;
import server.ServerRule;

import static org.junit.Assert.assertFalse;
import static server.Details.open;
import static server.Details.tap;
import static server.Details.top;
import static server.Screen.idleUntil;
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
        idleUntil("the counters", () -> places.getText().toString().equals("1"));
        tap(main.findViewById(R.id.container_places_counter));
        idleUntil("the tag's places", () -> top(main) instanceof TagDetailsPlaceListFragment
                && texts(top(main).getView()).contains("Джаз-клуб «Синяя птица»"));
        List<String> shown = texts(top(main).getView());
        assertFalse(shown.toString(), shown.contains("Музей современного искусства"));
    }

    @Test
    public void eventAndArticleCountersOpenTheTagsEventsAndArticles() throws Throwable {
        MainActivity main = open(TagDetailsFragment.newInstance(2));
        idleUntil("the counters", () -> ((TextView) main.findViewById(R.id.tv_event_counter)).getText().toString().equals("1"));
        tap(main.findViewById(R.id.container_events_counter));
        idleUntil("the tag's events", () -> top(main) instanceof TagDetailsEventListFragment
                && texts(top(main).getView()).contains("Вечер джаза"));
        main.onBackPressed();
        idleUntil("the tag again", () -> top(main) instanceof TagDetailsFragment);
        tap(main.findViewById(R.id.container_articles_counter));
        idleUntil("the tag's articles", () -> top(main) instanceof TagDetailsArticleListFragment
                && texts(top(main).getView()).contains("Где слушать джаз"));
    }
}
