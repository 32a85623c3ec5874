/*
 * A response of events: the list as received plus a total that is set on its own.
 */
package ru.zalvizo.data.model.event;

import java.util.List;

public class EventResponseEntity {

    private List<EventEntity> events;
    /**
     * Stored as given and never computed from the size of events, so the two values can differ.
     */
    private int total;

    public List<EventEntity> getEvents() {
        return events;
    }

    public void setEvents(List<EventEntity> events) {
        this.events = events;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
