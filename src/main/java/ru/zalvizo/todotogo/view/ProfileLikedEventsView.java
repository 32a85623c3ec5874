/*
 * Receives liked events as domain Event objects and can clear all shown data.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.domain.model.Event;

public interface ProfileLikedEventsView extends ToDoToGoView {
    void userLikedEventsLoaded(List<Event> events);

    void clearAllData();
}
