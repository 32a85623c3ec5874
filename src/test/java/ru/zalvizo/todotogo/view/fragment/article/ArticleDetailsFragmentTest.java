/*
 * Opens ArticleDetailsFragment inside MainActivity through the server helpers and checks, against
 * the test server's data, what the article shows and what its parts do when tapped. The Config
 * qualifiers give a tall 360 by 1600 dp screen, so more of the recycler's blocks get laid out
 * without scrolling. Each test waits with idleUntil for views that load asynchronously before
 * tapping them. Likes are checked both on the server's count through total and on screen through
 * shownLiked. Two tests add their own records to the server before opening the screen.
 */
package ru.zalvizo.todotogo.view.fragment.article;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import java.util.Arrays;

import ru.todotogo.R;
import ru.zalvizo.todotogo.MainActivity;
import ru.zalvizo.todotogo.view.activity.gallery.ViewPagerActivity;
import ru.zalvizo.todotogo.view.fragment.event.EventDetailsFragment;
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
public class ArticleDetailsFragmentTest {
    @Rule public ServerRule server = new ServerRule();

    // seed.json: article 1 (conversation 301), text, image, gallery and event widget blocks, tag 2, liked by nobody
    @Test
    public void showsContentAndTagsAndLikeFollowsTheServer() throws Throwable {
        // Only this test logs in, so the like taps below run as a logged-in user.
        login();
        MainActivity main = open(ArticleDetailsFragment.newInstance(1, 301));
        // The title, the first text block and the tag's name must all appear among the top
        // fragment's texts; containsAll ignores their order and any other texts.
        idleUntil("the article", () -> texts(top(main).getView()).containsAll(Arrays.asList("Где слушать джаз",
                "Начнём с «Синей птицы».", "Джаз")));
        tap(main.findViewById(R.id.btn_like));
        // Both sides are waited for together: the server's like count for article 1 and the like
        // shown on screen, so a screen that changes only locally does not pass.
        idleUntil("liked", () -> total("articles/1", "likes") == 1 && shownLiked(main.getWindow().getDecorView()));
        tap(main.findViewById(R.id.btn_like));
        // The second tap must bring both the server count and the on-screen state back to zero and
        // unliked.
        idleUntil("unliked", () -> total("articles/1", "likes") == 0 && !shownLiked(main.getWindow().getDecorView()));
    }

    @Test
    public void sharesItsLinkAndItsImageGalleryAndWidgetBlocksOpenWhatTheyShow() throws Throwable {
        MainActivity main = open(ArticleDetailsFragment.newInstance(1, 301));
        // The article's recycler, searched below for the event widget block's text and its cover.
        RecyclerView list = (RecyclerView) top(main).getView().findViewById(R.id.recycler_view);
        idleUntil("the blocks", () -> main.findViewById(R.id.iv_image) != null && main.findViewById(R.id.rv_gallery) != null
                && texts(list).contains("Трио играет стандарты."));

        String link = shared(main);
        // Only the end of the link is checked; the failure message carries the whole link.
        assertTrue(link, link.endsWith("/articles/1"));

        tap(main.findViewById(R.id.iv_image));
        // getNextStartedActivity takes the intent off the queue, so the later call sees only the
        // one the gallery tap starts.
        Intent image = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), image.getComponent().getClassName());
        RecyclerView gallery = (RecyclerView) main.findViewById(R.id.rv_gallery);
        // Scrolling to position 1 and waiting lets the second gallery item's holder exist; before
        // it is laid out, findViewHolderForAdapterPosition returns null.
        gallery.scrollToPosition(1);
        idleUntil("the gallery", () -> gallery.findViewHolderForAdapterPosition(1) != null);
        tap(gallery.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_cover));
        // The default of -1 makes a missing POSITION_KEY fail; tapping the second image must open
        // the pager at position 1.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("POSITION_KEY", -1));

        // near finds the cover image beside the widget block's text; tapping it must put
        // EventDetailsFragment on top.
        tap(near(list, "Трио играет стандарты.", R.id.iv_cover));
        idleUntil("the event", () -> top(main) instanceof EventDetailsFragment);
    }

    @Test
    public void anEventWidgetBlockShowsTheEventsTitle() throws Throwable {
        // Event 10 is in locale 1, and article 10's only block is a widget pointing at events
        // entity 10, so the title and description checked below can only come from the event
        // record.
        server.add("events", "{\"_id\": 10, \"name\": \"Квиз в баре\", \"category\": 1, \"locales\": [1], \"start\": 1893520800000,"
                + " \"end\": 1896199200000, \"conversation\": 110, \"description\": \"Вопросы обо всём.\"}");
        server.add("articles", "{\"_id\": 10, \"name\": \"Куда пойти в пятницу\", \"category\": 4, \"locales\": [1], \"conversation\": 310,"
                + " \"content\": [{\"type\": \"widget\", \"widget\": {\"entityType\": \"events\", \"entity\": 10}}]}");
        MainActivity main = open(ArticleDetailsFragment.newInstance(10, 310));
        idleUntil("the event's title", () -> texts(top(main).getView()).containsAll(Arrays.asList("Вопросы обо всём.", "Квиз в баре")));
    }

    // an article of the test's own, a hot pick, with a gallery of two images the server has no upload for
    @Test
    public void galleryPageShowsThePicture() throws Throwable {
        server.add("articles", "{\"_id\": 3, \"name\": \"Блюз в картинках\", \"category\": 1, \"tags\": [], \"locales\": [1],"
                + " \"createDate\": 1700900000000, \"conversation\": 303, \"image\": {\"name\": \"blues.jpg\", \"realName\": \"blues.jpg\","
                + " \"averageColor\": \"1A5276\"}, \"content\": [{\"type\": \"gallery\", \"gallery\": [{\"name\": \"blues_1.jpg\","
                + " \"realName\": \"blues_1.jpg\", \"averageColor\": \"1A5276\"}, {\"name\": \"blues_2.jpg\", \"realName\": \"blues_2.jpg\","
                + " \"averageColor\": \"1A5276\"}]}]}");
        // Hot pick 7 for locale 1 lists article 3, which lets openFromHot find the article by its
        // title and open it through its cover.
        server.add("picks", "{\"_id\": 7, \"type\": \"discoverHot\", \"locale\": 1, \"entities\": [{\"entityType\": \"articles\", \"entity\": 3}]}");
        MainActivity main = openFromHot("Блюз в картинках", R.id.iv_cover);
        idleUntil("the gallery", () -> main.findViewById(R.id.rv_gallery) != null);
        RecyclerView gallery = (RecyclerView) main.findViewById(R.id.rv_gallery);
        idleUntil("the images", () -> gallery.findViewHolderForAdapterPosition(0) != null);
        touch(gallery.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_cover));
        // The intent started by the gallery tap is replayed into a real ViewPagerActivity, so the
        // page it shows can be inspected.
        ViewPagerActivity pages = Robolectric.buildActivity(ViewPagerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ViewPager pager = (ViewPager) pages.findViewById(R.id.view_pager);
        // The pager's first child is cast to ImageView; the wait passes once that image has a
        // drawable.
        idleUntil("the picture", () -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null);
    }
}
