/*
 * Receives domain Event objects directly and can clear everything shown.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.domain.model.Event;

public interface PlaceDetailsEventsView extends ToDoToGoView {
    void eventsLoaded(List<Event> events);

    void clearAllData();
}
