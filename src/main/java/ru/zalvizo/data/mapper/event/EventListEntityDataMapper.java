/*
 * Maps event entities from the data layer to domain events, copying only the id.
 */
package ru.zalvizo.data.mapper.event;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.model.event.EventEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Event;

@Singleton
public class EventListEntityDataMapper implements EntityDataMapper<List<Event>, List<EventEntity>> {

    @Inject
    public EventListEntityDataMapper() {
    }

    @Override
    public List<Event> transform(List<EventEntity> eventEntityCollection) {
        List<Event> eventList = new ArrayList<>();
        // Null entries are dropped, so the result can be shorter than the input. The list itself
        // must not be null.
        for (EventEntity eventEntity : eventEntityCollection) {
            Event event = transform(eventEntity);
            if (event != null) {
                eventList.add(event);
            }
        }
        return eventList;
    }

    public Event transform(EventEntity eventEntity) {
        Event event = null;
        // A null entity maps to a null event.
        if (eventEntity != null) {
            event = new Event();
            event.setId(eventEntity.getId());
        }
        return event;
    }
}
