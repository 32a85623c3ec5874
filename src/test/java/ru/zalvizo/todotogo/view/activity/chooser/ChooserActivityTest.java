/*
 * Runs ChooserActivity for events under Robolectric with a search term typed in, and checks what a
 * tap or a search with no result does. eventChooserWith builds the activity from its own calling
 * intent and types the term. Results arrive asynchronously, so each test polls with idleUntil
 * before acting. One test taps the found event and expects RESULT_OK with its id in ENTITY_ID. The
 * other adds an event that belongs only to locale 2 and expects the empty message.
 */
package ru.zalvizo.todotogo.view.activity.chooser;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.todotogo.R;
import ru.zalvizo.todotogo.widget.search.SearchView;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Screen.idleUntil;
import static server.Screen.near;

@RunWith(RobolectricTestRunner.class)
public class ChooserActivityTest {
    @Rule public ServerRule server = new ServerRule();

    // what the attach sheet of the comments opens for an event: the tapped search result goes back as ENTITY_ID
    @Test
    public void theTappedEventFoundForTheTypedTermIsHandedBack() throws Exception {
        ChooserActivity chooser = eventChooserWith("джаз");
        View list = chooser.findViewById(R.id.master_frame);
        idleUntil("the event found", () -> near(list, "Вечер джаза", R.id.container) != null);
        // performClick goes through the item's click listener, which must have set the result
        // before the shadow is read below.
        near(list, "Вечер джаза", R.id.container).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The default of 0 makes a missing extra fail, since the expected id is 1.
        assertEquals(1, shadowOf(chooser).getResultIntent().getIntExtra("ENTITY_ID", 0));
    }

    @Test
    public void aTermFoundOnlyInAnotherCityShowsThatNothingIsFound() throws Exception {
        // Event 101 lists only locale 2, so by the test's expectation a search for its name in the
        // chooser must find nothing.
        server.add("events", "{\"_id\": 101, \"name\": \"Органный вечер\", \"tags\": [], \"locales\": [2],"
                + " \"createDate\": 1600000000101, \"conversation\": 1101}");
        ChooserActivity chooser = eventChooserWith("органный");
        TextView empty = (TextView) chooser.findViewById(R.id.tv_empty);
        idleUntil("nothing found", empty::isShown);
        // isShown alone would also pass for a view of zero height; the height check makes sure the
        // message was laid out.
        assertTrue(empty.getHeight() > 0);
        assertEquals("Ничего не найдено", empty.getText().toString());
    }

    // the chooser the attach sheet opens for an event, with the term typed
    private ChooserActivity eventChooserWith(String term) {
        // setup drives the activity through create, start and resume until it is visible, so the
        // search view exists before the term is set.
        ChooserActivity chooser = Robolectric.buildActivity(ChooserActivity.class,
                ChooserActivity.getCallingIntent(RuntimeEnvironment.getApplication(), ChooserActivity.TYPE_EVENT)).setup().get();
        ((SearchView) chooser.findViewById(R.id.sv_search)).getSearchEditText().setText(term);
        return chooser;
    }
}
