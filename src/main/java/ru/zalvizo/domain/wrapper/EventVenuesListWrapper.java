/*
 * Carries the venues of an event; the no-argument form has a null list and sets needClearList so
 * that receivers clear what they hold.
 */
package ru.zalvizo.domain.wrapper;

import java.util.List;

import ru.zalvizo.domain.model.Venue;

public class EventVenuesListWrapper {
    private List<Venue> eventVenues;
    private boolean needClearList = false;

    public EventVenuesListWrapper(List<Venue> articleList) {
        this.eventVenues = articleList;
        this.needClearList = false;
    }

    public EventVenuesListWrapper() {
        this.needClearList = true;
    }

    public List<Venue> getEventVenues() {
        return eventVenues;
    }

    public boolean isNeedClearList() {
        return needClearList;
    }
}
