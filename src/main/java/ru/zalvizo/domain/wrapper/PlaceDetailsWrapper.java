/*
 * Groups one Place with its comments response and an EventListWrapper for its events, so they come
 * back as a single result. Each field stays null until it is set.
 */
package ru.zalvizo.domain.wrapper;

import ru.zalvizo.domain.model.MessageResponse;
import ru.zalvizo.domain.model.Place;

public class PlaceDetailsWrapper {
    private Place place;
    private MessageResponse commentsResponse;
    private EventListWrapper eventListWrapper;

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public MessageResponse getCommentsResponse() {
        return commentsResponse;
    }

    public void setCommentsResponse(MessageResponse commentsResponse) {
        this.commentsResponse = commentsResponse;
    }

    public EventListWrapper getEventListWrapper() {
        return eventListWrapper;
    }

    public void setEventListWrapper(EventListWrapper eventListWrapper) {
        this.eventListWrapper = eventListWrapper;
    }
}
