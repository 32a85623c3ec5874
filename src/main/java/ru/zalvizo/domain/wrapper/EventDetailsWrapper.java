/*
 * Groups one Event with its comments response and a wrapper of that event's venues, so all three
 * are returned as one object. Each field is null until its setter runs.
 */
package ru.zalvizo.domain.wrapper;

import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.MessageResponse;

public class EventDetailsWrapper {
    private Event event;
    private MessageResponse commentsResponse;
    /**
     * This nested wrapper carries its own needClearList flag, and that flag is independent of the
     * outer fields.
     */
    private EventVenuesListWrapper eventVenuesListWrapper;

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public MessageResponse getCommentsResponse() {
        return commentsResponse;
    }

    public void setCommentsResponse(MessageResponse commentsResponse) {
        this.commentsResponse = commentsResponse;
    }

    public EventVenuesListWrapper getEventVenuesListWrapper() {
        return eventVenuesListWrapper;
    }

    public void setEventVenuesListWrapper(EventVenuesListWrapper eventVenuesListWrapper) {
        this.eventVenuesListWrapper = eventVenuesListWrapper;
    }
}
