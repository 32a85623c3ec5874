/*
 * Each test takes one provider from the graph that UseCases.graph returns, passes its calls to run
 * and asserts on what comes back, with the server held by a ServerRule answering the remote calls.
 * Within a test the remote call comes first, and the local calls after it are expected to read
 * back what that call brought. Only pagesTheFeaturedArticles adds a record of its own to the
 * server before reading.
 */
package ru.zalvizo.data.entitydataprovider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.dataprovider.PickDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.domain.model.PickItem;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.model.Tag;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static server.UseCases.graph;
import static server.UseCases.run;

// Places, articles, locales, picks and tags through the providers of App's graph, against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class CatalogDataProvidersTest {
    /**
     * JUnit makes a new test instance for each test method, so this field gives every test its own
     * ServerRule, whose rule steps wrap that test.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void findsPlacesByName() throws Throwable {
        PlaceDataProvider places = graph().placeDataProvider();
        List<Place> found = run(places.getPlacesByNameRemote(0, 10, "джаз", 1));
        assertEquals(1, found.size());
        assertEquals(1, found.get(0).getId());

        // The upper-case query still expects the one place, so the local search must match
        // regardless of letter case; the name and category title are the ones the remote search
        // brought.
        List<Place> stored = run(places.getPlacesByNameLocal("ДЖАЗ", 1));
        assertEquals(1, stored.size());
        assertEquals("Джаз-клуб «Синяя птица»", stored.get(0).getName());
        assertEquals("Музыка", stored.get(0).getCategory().getTitle());
        assertEquals(0, run(places.getPlacesByNameRemote(0, 10, "джаз", 2)).size());
    }

    @Test
    public void searchesArticles() throws Throwable {
        ArticleDataProvider articles = graph().articleDataProvider();
        List<Article> found = run(articles.getArticlesByNameRemote(0, 10, "невск", 2));
        assertEquals(1, found.size());
        assertEquals(2, found.get(0).getId());

        List<Article> stored = run(articles.getArticlesByNameLocal("невск", 2));
        assertEquals(1, stored.size());
        assertEquals("Прогулка по Невскому", stored.get(0).getTitle());
        // The stored article is found with 2 as the last argument but not with 1, so the local
        // search filters on that argument as well.
        assertEquals(0, run(articles.getArticlesByNameLocal("невск", 1)).size());
    }

    @Test
    public void pagesTheFeaturedArticles() throws Throwable {
        // The added record is marked featured; with the arguments 1, 1 and true the page is
        // expected to hold only this article, id 3.
        server.add("articles", "{\"_id\": 3, \"name\": \"Крыши Петербурга\", \"category\": 5, \"tags\": [], \"locales\": [2],"
                + " \"isFeatured\": true, \"createDate\": 1700500000000, \"conversation\": 303}");
        List<Article> page = run(graph().articleDataProvider().getRemoteArticles(1, 1, true));
        assertEquals(1, page.size());
        assertEquals(3, page.get(0).getId());
    }

    @Test
    public void getsLocalesAndKeepsTheSelectedOne() throws Throwable {
        LocaleDataProvider locales = graph().localeDataProvider();
        assertEquals(2, run(locales.getLocalesRemote()).size());
        List<Locale> stored = run(locales.getLocalesLocal());
        assertEquals(2, stored.size());
        // Before any selection is made, reading the selected locale gives null.
        assertNull(run(locales.getSelectedLocaleLocal()));

        // Selecting locale 2 with a time zone returns that locale, and reading the selection back
        // gives its system name.
        Locale selected = run(locales.setSelectedLocaleLocal(2, "Europe/Moscow"));
        assertEquals("Санкт-Петербург", selected.getName());
        assertEquals("spb", run(locales.getSelectedLocaleLocal()).getSysName());
    }

    @Test
    public void getsThePicksOfALocale() throws Throwable {
        PickDataProvider picks = graph().hotDataProvider();
        assertEquals(4, run(picks.getRemotePicks(1)).size());

        // Four picks come from the server for locale 1, but only three are stored under the
        // "discoverHot" key, in the order event, place, article; locale 2 has none under that key.
        List<PickItem> hot = run(picks.getLocalPicks(1, "discoverHot"));
        assertEquals(3, hot.size());
        assertEquals("Вечер джаза", hot.get(0).getEvent().getTitle());
        assertEquals("Джаз-клуб «Синяя птица»", hot.get(1).getPlace().getName());
        assertEquals("Где слушать джаз", hot.get(2).getArticle().getTitle());
        assertEquals(0, run(picks.getLocalPicks(2, "discoverHot")).size());
    }

    @Test
    public void getsTagsAndCategories() throws Throwable {
        TagDataProvider tags = graph().tagDataProvider();
        assertEquals(5, run(tags.getTagsRemote()).size());

        List<Tag> categories = run(tags.getCategoriesLocal());
        assertEquals(3, categories.size());
        Tag music = run(tags.getTagByIdLocal(1));
        assertEquals("Музыка", music.getTitle());
        assertEquals("Джаз", music.getSimilar().get(0).getTitle());
        // Event counters are keyed by string: this tag is expected to count 1 under "1" and 0
        // under "2".
        assertEquals(Integer.valueOf(1), music.getCounters().getEvents().get("1"));
        assertEquals(Integer.valueOf(0), music.getCounters().getEvents().get("2"));
    }
}
