/*
 * Stores a JSON array of two events into the Realm from RealmModule, then queries EventRealm by
 * raw field paths. This shows how the store lays the JSON out: linked category, tags and locales,
 * place ids as a value list, a lower-case name, and nested schedule and image kept as JSON
 * strings. Further tests cover updating by id and deleting by predicate.
 */
package ru.zalvizo.data.entitydataprovider.event;

import android.os.Looper;

import io.realm.Case;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.zalvizo.data.entitydataprovider.JsonFixer;
import ru.zalvizo.data.model.event.EventRealm;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.localservice_realm.LocalServiceImpl;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;
import ru.zalvizo.todotogo.di.modules.RealmModule;
import ru.zalvizo.todotogo.di.modules.RealmModule_ProvideRealmFactory;

import rx.functions.Func1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventLocalDataStoreTest {

    /**
     * Event 1 fills every field. Event 3 has only id, name, category 6 and locale 4, so it is the
     * one left after category 5 is deleted.
     */
    private static final String EVENTS = "[{\"_id\":1,\"name\":\"Jazz Night\",\"start\":100,\"end\":200,"
            + "\"category\":{\"_id\":5,\"name\":\"Music\"},\"tags\":[{\"_id\":9,\"name\":\"Jazz\"}],"
            + "\"locales\":[{\"_id\":2,\"name\":\"Moscow\"}],\"seancesSchedule\":[{\"time\":\"19:00\"}],"
            + "\"venues\":[{\"type\":\"place\",\"place\":{\"_id\":7}}],\"image\":{\"url\":\"a.jpg\"}},"
            + "{\"_id\":3,\"name\":\"Opera\",\"category\":{\"_id\":6},\"tags\":[],\"locales\":[{\"_id\":4}]}]";

    private LocalService localService;
    private EventLocalDataStore eventLocalDataStore;

    @Before
    public void setUp() throws Exception {
        RealmModule realmModule = new RealmModule(RuntimeEnvironment.getApplication());
        localService = new LocalServiceImpl(RealmModule_ProvideRealmFactory.create(realmModule));
        eventLocalDataStore = new EventLocalDataStore(localService, new JsonFixer(null));
        eventLocalDataStore.store(EVENTS, null);
    }

    /**
     * Runs LocalService.get with the given filter (null for all) and an identity mapper. It then
     * idles the main looper so work posted to it runs before the list is returned.
     */
    private List<EventRealm> events(Func1<RealmQuery, RealmQuery> predicate) {
        final List<EventRealm> found = new ArrayList<>();
        localService.get(EventRealm.class, predicate, null, new RealmEntityDataMapper<List<EventRealm>, List<EventRealm>>() {
            @Override
            public List<EventRealm> transform(List<EventRealm> model) {
                return model;
            }
        }).subscribe(found::addAll);
        shadowOf(Looper.getMainLooper()).idle();
        return found;
    }

    @Test
    public void findsStoredEventsThroughLinksAndLists() {
        // The filter is locale 2 and (tag 5 or category 5). Event 1's tag is 9, so it matches
        // through its category 5.
        List<EventRealm> byTag = events(q -> q.equalTo("locales.id", 2)
                .beginGroup().equalTo("tags.id", 5).or().equalTo("category.id", 5).endGroup());
        assertEquals(1, byTag.size());
        EventRealm event = byTag.get(0);
        assertEquals("Music", event.getCategory().getName());
        assertEquals("[{\"time\":\"19:00\"}]", event.getSeancesScheduleJson());
        assertEquals("{\"url\":\"a.jpg\"}", event.getImageJson());

        // Venue place ids are queried through "placeIds.val": place 7 leads to event 1.
        assertEquals(1, events(q -> q.equalTo("placeIds.val", 7)).get(0).getId());
        // A case-insensitive contains with "JAZZ" matches the lower-cased "Jazz Night".
        assertEquals(1, events(q -> q.contains("nameLowercase", "JAZZ", Case.INSENSITIVE)).size());
    }

    @Test
    public void updatesAnEventByIdKeepingWhatTheJsonLeavesOut() throws Exception {
        // A lone object with an existing id updates that event: the name changes, while tag 9 and
        // end 200 from the first store remain.
        eventLocalDataStore.store("{\"_id\":1,\"name\":\"Jazz Morning\"}", null);

        List<EventRealm> events = events(q -> q.equalTo("id", 1));
        assertEquals(1, events.size());
        assertEquals("Jazz Morning", events.get(0).getName());
        assertEquals(9, events.get(0).getTags().get(0).getId());
        assertEquals(200, events.get(0).getEnd());
    }

    @Test
    public void deletesWhatThePredicateFinds() {
        // Removes event 1, the only one in category 5; event 3 stays and can still be found by id.
        localService.delete(EventRealm.class, q -> q.equalTo("category.id", 5));

        List<EventRealm> left = events(null);
        assertEquals(1, left.size());
        assertEquals(3, left.get(0).getId());
        assertTrue(localService.isExist(EventRealm.class, 3));
    }
}
