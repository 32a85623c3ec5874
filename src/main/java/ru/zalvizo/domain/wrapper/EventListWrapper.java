/*
 * Carries a page of events with its offset and a separately set total. The no-argument constructor
 * builds a clear-list marker with a null list.
 */
package ru.zalvizo.domain.wrapper;

import java.util.List;

import ru.zalvizo.domain.model.Event;

public class EventListWrapper {
    private List<Event> eventList;
    private boolean needClearList = false;
    private int currentOffset;
    /**
     * Total reported alongside the page; it defaults to 0 and is not derived from
     * eventList.size().
     */
    private int total;

    public EventListWrapper(List<Event> eventList) {
        this.eventList = eventList;
        this.needClearList = false;
    }

    public EventListWrapper() {
        this.needClearList = true;
    }

    public List<Event> getEventList() {
        return eventList;
    }

    public boolean isNeedClearList() {
        return needClearList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrentOffset() {
        return currentOffset;
    }

    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }
}
