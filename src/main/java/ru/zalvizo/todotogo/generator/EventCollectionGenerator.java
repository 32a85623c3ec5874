/*
 * Produces placeholder Event lists for screens that need data without a backend. Each event gets
 * its loop index as id and a title drawn at random from eventsNames through one shared Random.
 * Repeated calls therefore give the same ids but can give different titles.
 */
package ru.zalvizo.todotogo.generator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import ru.zalvizo.domain.model.Event;

public class EventCollectionGenerator {

    /**
     * Size of the list returned by getEvents(), so its ids run from 0 to 54.
     */
    private static final int EVENT_COUNT = 55;
    /**
     * One Random instance is shared by all calls and seeded when the class loads, so titles differ
     * between runs.
     */
    private static Random randomizer = new Random();
    private static List<String> eventsNames =
            new ArrayList<>(Arrays.asList("Yandex Mobile Camp 2015",
                    "DevCon 2014",
                    "IO 2015",
                    "DevCon 2013",
                    "Belgorod Dev 2014",
                    "Belgorod Dev 2013"));

    private static List<String> imagesUrl =
            new ArrayList<>(Arrays.asList("http://cs633618.vk.me/v633618047/366b/mHsiDHh49Ck.jpg",
                    "http://2.bp.blogspot.com/-xAi6cW-iHks/UGrGySUbSiI/AAAAAAAAAMI/NrW-Ds42eOQ/s320/IMG_0678.JPG",
                    "http://www.eventcity.co.uk/images/dynamicImages/orig_img50b4cfb0422a6.jpg",
                    "http://www.orensanzevents.com/photos/photo8.jpg",
                    "http://rack.2.mshcdn.com/media/ZgkyMDEzLzA3LzE4LzRjL2V2ZW50c2p1bHkxLjA2N2JhLmpwZwpwCXRodW1iCTEyMDB4NjI3IwplCWpwZw/5fa6563a/36c/events-july-17.jpg",
                    "http://www.visitscotland.com/cms-images/2x1/regions/angus-dundee/music-event-dundee",
                    "http://www.economistinsights.com/sites/all/themes/custom/tle_base/images/Events-header.jpg",
                    "http://cicero-group.com/wp-content/uploads/2015/05/DSC04998.jpg",
                    "http://gelookahead.economist.com/wp-content/uploads/2015/10/October-2nd-Jeff-Immlet1.jpg"));

    public static List<Event> getEvents() {
        List<Event> events = new ArrayList<>();
        for (int i = 0; i < EVENT_COUNT; i++) {
            events.add(getEvent(i));
        }
        return events;
    }

    /**
     * Builds limit events with ids 0 to limit-1; a limit of zero or less gives an empty list.
     */
    public static List<Event> getEvents(int offset, int limit) {
        List<Event> events = new ArrayList<>();
        for (int i = 0; i < limit; i++) {
            events.add(getEvent(i));
        }
        return events;
    }

    public static Event getEvent(int id) {
        Event event = new Event();
        event.setId(id);
        // nextInt(5) yields 0 to 4, so the title comes from the first five entries of eventsNames.
        event.setTitle(eventsNames.get(randomizer.nextInt(5)));
        return event;
    }
}
