package ru.zalvizo.todotogo.view.activity.onboarding;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import ru.todotogo.R;
import ru.zalvizo.data.model.tag.TagRealm;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.MainActivity;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.zalvizo.todotogo.Screens.*;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    @Rule public ServerRule server = new ServerRule();

    private static Activity launch() {
        return Robolectric.buildActivity(OnboardingActivity.class,
                OnboardingActivity.getLaunchIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    private static List<View> covers(RecyclerView interests) {
        List<View> covers = new ArrayList<>();
        interests.measure(0, 0);
        interests.layout(0, 0, 1000, 5000);
        for (int i = 0; i < interests.getChildCount(); i++)
            if (interests.getChildAt(i).findViewById(R.id.iv_cover) != null)
                covers.add(interests.getChildAt(i).findViewById(R.id.iv_cover));
        return covers;
    }

    @Test
    public void choosingInterestsAndVenuesOpensTheMainScreen() throws Exception {
        // the seed's categories hold two tags; the interests ask for five, so a category with three more is known already
        Realm realm = ((App) RuntimeEnvironment.getApplication()).getApplicationComponent().realm();
        realm.beginTransaction();
        realm.createOrUpdateObjectFromJson(TagRealm.class, new JSONObject("{id: 6, name: 'Театр', isCategory: true, "
                + "similarTags: [{id: 7, name: 'Опера'}, {id: 8, name: 'Балет'}, {id: 9, name: 'Мюзикл'}]}"));
        realm.commitTransaction();

        Activity onboarding = launch();
        RecyclerView interests = (RecyclerView) onboarding.findViewById(R.id.rv_interests);
        // the categories are section headers over their tags
        waitFor(() -> covers(interests).size() == 5);
        click(onboarding, R.id.bt_done);
        assertTrue(onboarding.findViewById(R.id.rv_venues) == null);
        for (int i = 0; i < 5; i++) {
            covers(interests).get(i).performClick();
            idle();
        }
        click(onboarding, R.id.bt_done);
        assertNotNull(onboarding.findViewById(R.id.rv_venues));

        click(onboarding, R.id.bt_done);
        assertEquals(MainActivity.class.getName(),
                shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
    }
}
