package ru.zalvizo.todotogo.view.fragment.article;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import ru.todotogo.R;
import ru.zalvizo.todotogo.MainActivity;
import server.ServerRule;

import static server.Details.login;
import static server.Details.open;
import static server.Details.shownLiked;
import static server.Details.tap;
import static server.Details.top;
import static server.Details.total;
import static server.Screen.idleUntil;
import static server.Screen.texts;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ArticleDetailsFragmentTest {
    @Rule public ServerRule server = new ServerRule();

    // seed.json: article 1 (conversation 301), a text block, tag 2, liked by nobody
    @Test
    public void showsContentAndTagsAndLikeFollowsTheServer() throws Throwable {
        login();
        MainActivity main = open(ArticleDetailsFragment.newInstance(1, 301));
        idleUntil("the article", () -> texts(top(main).getView()).containsAll(Arrays.asList("Где слушать джаз",
                "Начнём с «Синей птицы».", "Джаз")));
        tap(main.findViewById(R.id.btn_like));
        idleUntil("liked", () -> total("articles/1", "likes") == 1 && shownLiked(main.getWindow().getDecorView()));
        tap(main.findViewById(R.id.btn_like));
        idleUntil("unliked", () -> total("articles/1", "likes") == 0 && !shownLiked(main.getWindow().getDecorView()));
    }
}
