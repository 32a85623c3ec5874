/*
 * Drives GetPickListFromEntitiesRemoteInteractorImpl with providers made by Fake.of over anonymous
 * handler objects. The handlers log their remote calls in requests. load turns each emitted
 * PickItemWrapper into text such as "0: events 1 places 2", its current offset followed by each
 * item's type and id. The tests check page order, bucket sizes and offsets, a source running dry,
 * and failures.
 */
package ru.zalvizo.domain.interactor.pick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.zalvizo.domain.Fake;
import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.PickDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Pick;
import ru.zalvizo.domain.model.PickItem;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.wrapper.PickItemWrapper;

import rx.Observable;

import static org.junit.Assert.assertEquals;

// Robolectric: RxJava needs the sandbox to learn the platform (see ShadowPlatformDependent)
@RunWith(RobolectricTestRunner.class)
public class GetPickListFromEntitiesRemoteInteractorImplTest {

    /**
     * Calls in order, as "events offset/limit" or "picks type tag".
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * Null keeps the handler default of one event, id 10; a test sets this to change the remote
     * answer.
     */
    private Observable<List<Event>> eventsRemote;
    /**
     * Null keeps the default of echoing the first requested id; a test sets this to change the
     * by-ids answer.
     */
    private Observable<List<Event>> eventsByIds;
    /**
     * One article, id 30, unless a test swaps in an empty list.
     */
    private List<Article> articlesRemote = Collections.singletonList(article(30));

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

    /**
     * Builds the providers and the interactor for tag 5 and locale 1 with the given initial offset
     * and a single offset emission of 0. It then blocks until the stream completes and returns one
     * text line per emitted wrapper.
     */
    private List<String> load(int initialOffset) {
        EventDataProvider events = Fake.of(EventDataProvider.class, new Object() {
            // The local-by-tag handlers return event 1, place 2 and article 3, which make up the
            // stored-entities page.
            Observable<List<Event>> getEventsByTagIdLocal(int tagId, int localeId, long start) {
                return Observable.just(Collections.singletonList(event(1)));
            }

            Observable<List<Event>> getEventsRemote(int offset, int limit, int tagId, int localeId, long start) {
                requests.add("events " + offset + "/" + limit);
                return eventsRemote != null ? eventsRemote : Observable.just(Collections.singletonList(event(10)));
            }

            Observable<List<Event>> getEventsByIdsLocal(List<Integer> ids) {
                return eventsByIds != null ? eventsByIds : Observable.just(Collections.singletonList(event(ids.get(0))));
            }
        });
        PlaceDataProvider places = Fake.of(PlaceDataProvider.class, new Object() {
            Observable<List<Place>> getPlaceByTagIdLocal(int tagId, int localeId) {
                return Observable.just(Collections.singletonList(place(2)));
            }

            Observable<List<Place>> getPlacesRemote(int offset, int limit, int tagId, int localeId) {
                requests.add("places " + offset + "/" + limit);
                return Observable.just(Collections.singletonList(place(20)));
            }

            Observable<List<Place>> getPlacesByIdsLocal(List<Integer> ids) {
                return Observable.just(Collections.singletonList(place(ids.get(0))));
            }
        });
        ArticleDataProvider articles = Fake.of(ArticleDataProvider.class, new Object() {
            Observable<List<Article>> getArticlesByTagIdLocal(int tagId, int localeId) {
                return Observable.just(Collections.singletonList(article(3)));
            }

            Observable<List<Article>> getArticlesRemote(int offset, int limit, int tagId, int localeId) {
                requests.add("articles " + offset + "/" + limit);
                return Observable.just(articlesRemote);
            }

            Observable<List<Article>> getArticlesByIdsLocal(List<Integer> ids) {
                List<Article> found = new ArrayList<>();
                // Returns one article per requested id.
                for (int id : ids) found.add(article(id));
                return Observable.just(found);
            }
        });
        PickDataProvider picks = Fake.of(PickDataProvider.class, new Object() {
            // Always one event pick, id 100, and records the type and tag it was asked for.
            Observable<List<PickItem>> getLocalPicks(int localeId, String type, int tagId) {
                requests.add("picks " + type + " " + tagId);
                PickItem pick = new PickItem();
                pick.setType(PickItem.EVENT_TYPE);
                pick.setEvent(event(100));
                return Observable.just(Collections.singletonList(pick));
            }

            // Remote picks are always empty here.
            Observable<List<Pick>> getRemotePicks(int localeId, int tagId) {
                return Observable.empty();
            }
        });
        GetPickListFromEntitiesRemoteInteractorImpl interactor = new GetPickListFromEntitiesRemoteInteractorImpl(
                events, places, articles, new GetPickListInteractorForTagImpl(picks, null, null), null, null);
        // The offset observable emits only 0, once.
        interactor.setTagId(5).setLocaleId(1).setInitialOffset(initialOffset).setOffsetObservable(Observable.just(0));

        List<String> pages = new ArrayList<>();
        // toList().toBlocking().single() waits for completion and yields every emitted wrapper in
        // order.
        for (Object page : (List<?>) interactor.buildUseCaseObservable().toList().toBlocking().single()) {
            PickItemWrapper wrapper = (PickItemWrapper) page;
            StringBuilder text = new StringBuilder(String.valueOf(wrapper.getCurrentOffset())).append(":");
            for (PickItem item : wrapper.getPicks()) {
                // Each item is named by its event id, else its place id, else its article id.
                int id = item.getEvent() != null ? item.getEvent().getId()
                        : item.getPlace() != null ? item.getPlace().getId() : item.getArticle().getId();
                text.append(" ").append(item.getType()).append(" ").append(id);
            }
            pages.add(text.toString());
        }
        return pages;
    }

    @Test
    public void firstPageGivesTagPicksThenStoredEntitiesThenRemoteBucketsOfFortyItems() {
        // From offset 0 the pages come in this order: the tag's picks (event 100), the stored
        // entities at offset 0, then remote buckets 0 and 1.
        List<String> pages = load(0);

        assertEquals(Arrays.asList(
                "0: events 100",
                "0: events 1 places 2 articles 3",
                "0: events 10 places 20 articles 30",
                "1: events 10 places 20 articles 30"), pages);
        // Picks are asked for as type "tagHot" with tag 5. Each remote bucket asks for 20 events,
        // 14 places and 6 articles, 40 items in all, at bucket times limit: bucket 1 uses 20, 14
        // and 6.
        assertEquals(Arrays.asList("picks tagHot 5",
                "events 0/20", "places 0/14", "articles 0/6",
                "events 20/20", "places 14/14", "articles 6/6"), requests);
    }

    @Test
    public void laterPagesStartAtTheInitialOffsetAndStopAskingForATypeThatRanOut() {
        articlesRemote = Collections.emptyList();

        // Starting at 2 skips the picks and stored pages. Bucket 2 asks at 40, 28 and 12, and
        // since articles come back empty, bucket 3 asks only for events at 60 and places at 42.
        List<String> pages = load(2);

        assertEquals(Arrays.asList("2: events 10 places 20", "3: events 10 places 20"), pages);
        assertEquals(Arrays.asList("events 40/20", "places 28/14", "articles 12/6",
                "events 60/20", "places 42/14"), requests);
    }

    @Test
    public void endOfDataGivesOffsetMinusOneAndOtherFailuresFallBackToStoredEntities() {
        // When the by-ids event lookup emits nothing, the only page has offset -1 and no items.
        eventsByIds = Observable.empty();
        assertEquals(Collections.singletonList("-1:"), load(1));

        eventsByIds = null;
        // When remote events fail, the only page is the stored entities at offset 0, and no remote
        // page follows.
        eventsRemote = Observable.error(new IOException("offline"));
        assertEquals(Collections.singletonList("0: events 1 places 2 articles 3"), load(1));
    }
}
