/*
 * Bundles a list of Event objects with a total count, kept as its own field rather than computed
 * from the list size.
 */
package ru.zalvizo.domain.model;

import java.util.List;

public class EventResponse {
    private List<Event> events;
    private int total;

    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
