/*
 * Checks the search interactor against provider objects whose methods answer with fixed lists and
 * log each remote query into remoteQueries. search builds the interactor for locale 7 and one
 * term, collects every wrapper it emits into emitted and returns the last one. The first test
 * follows a term through a local result, then the remote queries, then a merged list read back by
 * id. The second checks that an empty term and a failing remote query both end in a wrapper
 * flagged to clear.
 */
package ru.zalvizo.domain.interactor.search;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.zalvizo.domain.Fake;
import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Discover;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.wrapper.InteractorCollectionWrapper;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// Robolectric: RxJava needs the sandbox to learn the platform (see ShadowPlatformDependent)
@RunWith(RobolectricTestRunner.class)
public class GetEntitiesBySearchTermInteractorImplTest {

    /**
     * Remote queries in call order, as "kind offset limit term localeId"; JUnit makes a new
     * instance per test, so each test starts with it empty.
     */
    private final List<String> remoteQueries = new ArrayList<>();
    /**
     * What the events' remote query returns; a test sets it before search, and it may stay null
     * when the term never reaches a remote query.
     */
    private Observable<List<Event>> eventsRemote;
    /**
     * Every wrapper from the last search, in order, so a test can look at the local emission as
     * well as the final one.
     */
    private List<InteractorCollectionWrapper> emitted;

    private static Event event(int id) {
        Event event = new Event();
        event.setId(id);
        return event;
    }

    private static Place place(int id) {
        Place place = new Place();
        place.setId(id);
        return place;
    }

    private static Article article(int id) {
        Article article = new Article();
        article.setId(id);
        return article;
    }

    private InteractorCollectionWrapper search(String term) {
        Locale locale = new Locale();
        locale.setId(7);
        // The override emits locale 7, whose id every remote query must carry, as the expected
        // "jazz 7" shows.
        BaseLocaleInteractor selectedLocale = new BaseLocaleInteractor(null, null, null) {
            @Override
            public Observable buildUseCaseObservable() {
                return Observable.just(locale);
            }
        };
        EventDataProvider events = Fake.of(EventDataProvider.class, new Object() {
            // Locally only event 9 matches, and places and articles find nothing, so the first
            // emission holds just that event.
            Observable<List<Event>> getEventsByNameLocal(String name, int localeId) {
                return Observable.just(Arrays.asList(event(9)));
            }

            Observable<List<Event>> getEventsByNameRemote(int offset, int limit, String name, int localeId) {
                // Logged before returning, so a query is recorded even when eventsRemote is an
                // error.
                remoteQueries.add("events " + offset + " " + limit + " " + name + " " + localeId);
                return eventsRemote;
            }

            // Returns an event for each id asked for, so the merged list shows which ids the
            // interactor read back after the remote query.
            Observable<List<Event>> getEventsByIdsLocal(List<Integer> ids) {
                List<Event> found = new ArrayList<>();
                for (int id : ids) found.add(event(id));
                return Observable.just(found);
            }
        });
        PlaceDataProvider places = Fake.of(PlaceDataProvider.class, new Object() {
            Observable<List<Place>> getPlacesByNameLocal(String name, int localeId) {
                return Observable.just(new ArrayList<Place>());
            }

            Observable<List<Place>> getPlacesByNameRemote(int offset, int limit, String name, int localeId) {
                remoteQueries.add("places " + offset + " " + limit + " " + name + " " + localeId);
                return Observable.just(Arrays.asList(place(3)));
            }

            Observable<List<Place>> getPlacesByIdsLocal(List<Integer> ids) {
                return Observable.just(Arrays.asList(place(ids.get(0))));
            }
        });
        ArticleDataProvider articles = Fake.of(ArticleDataProvider.class, new Object() {
            Observable<List<Article>> getArticlesByNameLocal(String name, int localeId) {
                return Observable.just(new ArrayList<Article>());
            }

            Observable<List<Article>> getArticlesByNameRemote(int offset, int limit, String name, int localeId) {
                remoteQueries.add("articles " + offset + " " + limit + " " + name + " " + localeId);
                return Observable.just(Arrays.asList(article(4)));
            }

            Observable<List<Article>> getArticlesByIdsLocal(List<Integer> ids) {
                return Observable.just(Arrays.asList(article(ids.get(0))));
            }
        });
        GetEntitiesBySearchTermInteractorImpl interactor = new GetEntitiesBySearchTermInteractorImpl(
                selectedLocale, places, events, articles, null, null);
        interactor.setQueryObservable(Observable.just(term));
        // toList waits for completion and single then yields the one list of every emission; the
        // cast is needed because buildUseCaseObservable returns a raw Observable.
        emitted = (List<InteractorCollectionWrapper>) interactor.buildUseCaseObservable().toList().toBlocking().single();
        return emitted.get(emitted.size() - 1);
    }

    @Test
    public void showsLocalMatchesThenMergesRemoteMatchesOfEventsPlacesAndArticlesReadBackFromLocalStore() {
        eventsRemote = Observable.just(Arrays.asList(event(1), event(2)));

        InteractorCollectionWrapper result = search("jazz");

        assertTrue(emitted.get(0).isLocal());
        assertEquals(9, ((Discover) emitted.get(0).getCollection().get(0)).getEvent().getId());
        // All three remote queries start at offset 0 with limit 3, in the order events, places,
        // articles.
        assertEquals(Arrays.asList("events 0 3 jazz 7", "places 0 3 jazz 7", "articles 0 3 jazz 7"), remoteQueries);
        assertFalse(result.isLocal());
        List<String> found = new ArrayList<>();
        // Each Discover holds one kind of entity; flattening them lets the order event 1, event 2,
        // place 3, article 4 be compared as one list.
        for (Object item : result.getCollection()) {
            Discover discover = (Discover) item;
            if (discover.getEvent() != null) found.add("event " + discover.getEvent().getId());
            if (discover.getPlace() != null) found.add("place " + discover.getPlace().getId());
            if (discover.getArticle() != null) found.add("article " + discover.getArticle().getId());
        }
        assertEquals(Arrays.asList("event 1", "event 2", "place 3", "article 4"), found);
    }

    @Test
    public void emptyTermOrRemoteFailureGivesAListToClear() {
        // eventsRemote is still null here; the empty remoteQueries below shows no remote query
        // ran.
        InteractorCollectionWrapper empty = search("");
        assertTrue(empty.isNeedClear());
        assertTrue(remoteQueries.isEmpty());

        // A failing events query alone is enough for the final wrapper to ask for clearing, though
        // the places and articles answers succeed.
        eventsRemote = Observable.error(new IOException("offline"));
        assertTrue(search("jazz").isNeedClear());
    }
}
