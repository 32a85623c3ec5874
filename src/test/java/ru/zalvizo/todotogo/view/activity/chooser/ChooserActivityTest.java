package ru.zalvizo.todotogo.view.activity.chooser;

import android.app.Activity;
import android.view.View;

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
import static org.robolectric.Shadows.shadowOf;
import static server.Screen.idleUntil;
import static server.Screen.near;

@RunWith(RobolectricTestRunner.class)
public class ChooserActivityTest {
    @Rule public ServerRule server = new ServerRule();

    // what the attach sheet of the comments opens for an event: the tapped search result goes back as ENTITY_ID
    @Test
    public void theTappedEventFoundForTheTypedTermIsHandedBack() throws Exception {
        ChooserActivity chooser = Robolectric.buildActivity(ChooserActivity.class,
                ChooserActivity.getCallingIntent(RuntimeEnvironment.getApplication(), ChooserActivity.TYPE_EVENT)).setup().get();
        ((SearchView) chooser.findViewById(R.id.sv_search)).getSearchEditText().setText("джаз");
        View list = chooser.findViewById(R.id.master_frame);
        idleUntil("the event found", () -> near(list, "Вечер джаза", R.id.container) != null);
        near(list, "Вечер джаза", R.id.container).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(1, shadowOf(chooser).getResultIntent().getIntExtra("ENTITY_ID", 0));
    }
}
