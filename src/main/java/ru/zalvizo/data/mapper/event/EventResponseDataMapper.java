/*
 * Converts an EventResponseEntity into a domain EventResponse. Its event list goes through the
 * injected EventListEntityDataMapper, and its total is copied across.
 */
package ru.zalvizo.data.mapper.event;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.model.event.EventEntity;
import ru.zalvizo.data.model.event.EventResponseEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.EventResponse;

@Singleton
public class EventResponseDataMapper implements EntityDataMapper<EventResponse, EventResponseEntity> {

    private final EventListEntityDataMapper eventListEntityDataMapper;

    @Inject
    public EventResponseDataMapper(EventListEntityDataMapper eventListEntityDataMapper) {
        this.eventListEntityDataMapper = eventListEntityDataMapper;
    }

    @Override
    public EventResponse transform(EventResponseEntity eventResponseEntity) {
        // The input must not be null, because it is read without a check. A null events list
        // leaves events unset on the result, while the total is always copied, so a response can
        // carry a total with no events.
        EventResponse eventResponse = new EventResponse();
        List<EventEntity> events = eventResponseEntity.getEvents();
        if (events != null) {
            eventResponse.setEvents(eventListEntityDataMapper.transform(events));
        }
        eventResponse.setTotal(eventResponseEntity.getTotal());
        return eventResponse;
    }
}
