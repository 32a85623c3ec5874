package ru.zalvizo.todotogo;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.todotogo.R;
import ru.zalvizo.todotogo.view.fragment.article.ArticleDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverPicsHotFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverSearchPlaceholderFragment;
import ru.zalvizo.todotogo.view.fragment.event.EventDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsFragment;
import server.ServerRule;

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
        tap("Вечер джаза", R.id.iv_cover);
        assertTrue(top() instanceof EventDetailsFragment);
        back();
        tap("Джаз-клуб «Синяя птица»", R.id.iv_cover);
        assertTrue(top() instanceof PlaceDetailsFragment);
        back();
        tap("Где слушать джаз", R.id.iv_cover);
        assertTrue(top() instanceof ArticleDetailsFragment);
        back();
        tap("ДЖАЗ", R.id.row_container);
        assertTrue(top() instanceof TagDetailsFragment);
    }

    @Test
    public void searchPlaceholderListsRecentTagsThenTheServersCategories() throws Exception {
        idleUntil("hot picks", () -> texts(hotList()).contains("ДЖАЗ"));
        activity.pushFragment(new DiscoverSearchPlaceholderFragment());
        RecyclerView list = (RecyclerView) top().getView().findViewById(R.id.rv_discover);
        idleUntil("categories", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 4);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            texts.addAll(texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        // the tags seen so far, then the server's categories (ЕДА is in no pick)
        assertTrue(texts.toString(), texts.indexOf("Recent") < texts.indexOf("ДЖАЗ") && texts.indexOf("ДЖАЗ") < texts.indexOf("All")
                && texts.indexOf("All") < texts.lastIndexOf("ЕДА") && !texts.subList(texts.indexOf("All"), texts.size()).contains("ДЖАЗ"));
    }

    // Scrolls the hot picks down a bit, for rows below the screen; never holds.
    private boolean scrolled() {
        hotList().scrollBy(0, 100);
        return false;
    }

    private View hotList() {
        for (Fragment fragment : top().getChildFragmentManager().getFragments())
            if (fragment instanceof DiscoverPicsHotFragment)
                return fragment.getView().findViewById(R.id.rv_discover);
        throw new AssertionError("no hot picks tab");
    }

    private void tap(String text, int id) throws InterruptedException {
        idleUntil(text, () -> near(hotList(), text, id) != null || scrolled());
        near(hotList(), text, id).performClick();
        idleUntil("details", () -> !(top() instanceof DiscoverFragment));
    }

    private void back() throws InterruptedException {
        activity.onBackPressed();
        idleUntil("discover", () -> top() instanceof DiscoverFragment);
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.master_frame);
    }
}
