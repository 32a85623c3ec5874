/*
 * Exercises EventDataProvider remote calls and then the local copies those calls leave behind. It
 * covers paging by tag and locale, fetching one event by id, and liking and unliking while logged
 * in.
 */
package ru.zalvizo.data.entitydataprovider.event;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.model.Event;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static server.UseCases.graph;
import static server.UseCases.run;

@RunWith(RobolectricTestRunner.class)
public class EventDataProviderImplTest {
    @Rule
    public ServerRule server = new ServerRule();

    private EventDataProvider events;

    @Before
    public void setUp() {
        // A new provider from graph() for every test, each of which runs inside ServerRule.
        events = graph().eventDataProvider();
    }

    @Test
    public void getsEventsByTagAndLocalePageByPage() throws Throwable {
        // The arguments are offset, limit, tag, locale and start. Tag 1 in locale 1 holds one
        // event, so offset 1 is already empty, and locale 2 has none.
        List<Event> first = run(events.getEventsRemote(0, 1, 1, 1, 0));
        assertEquals(1, first.size());
        assertEquals(1, first.get(0).getId());
        assertTrue(run(events.getEventsRemote(1, 1, 1, 1, 0)).isEmpty());
        assertTrue(run(events.getEventsRemote(0, 10, 1, 2, 0)).isEmpty());

        // The remote page was stored, so the local query by tag 1, locale 1 and start 0 returns it
        // with its category.
        List<Event> stored = run(events.getEventsByTagIdLocal(1, 1, 0));
        assertEquals(1, stored.size());
        assertEquals("Вечер джаза", stored.get(0).getTitle());
        assertEquals("Музыка", stored.get(0).getCategory().getTitle());
    }

    @Test
    public void storesAnEventAndReadsItBack() throws Throwable {
        // Fetching by id stores the event with its category, start value and seance schedule.
        assertEquals(3, run(events.getEventByIdRemote(3)).getId());

        Event local = run(events.getEventByIdLocal(3));
        assertEquals("Фестиваль уличной еды", local.getTitle());
        assertEquals("Еда", local.getCategory().getTitle());
        assertEquals(1904000000000L, local.getStart());
        assertEquals(1, local.getSeancesSchedule().size());
    }

    @Test
    public void likesAndUnlikesAnEvent() throws Throwable {
        // Logs in so the like calls act for that user.
        run(graph().authService().authEmail("anna@example.org", "secret"));

        // The like call's result is not read. The event is fetched again so the local copy shows
        // the new state: done and a total of 2, which goes back to 1 and not done after unlike.
        run(events.likeEventRemote(1, 1));
        run(events.getEventByIdRemote(1));
        Event liked = run(events.getEventByIdLocal(1));
        assertTrue(liked.getActions().getLikes().isDone());
        assertEquals(2, liked.getActions().getLikes().getTotal());

        run(events.unlikeEventRemote(1, 1));
        run(events.getEventByIdRemote(1));
        Event unliked = run(events.getEventByIdLocal(1));
        assertFalse(unliked.getActions().getLikes().isDone());
        assertEquals(1, unliked.getActions().getLikes().getTotal());
    }
}
