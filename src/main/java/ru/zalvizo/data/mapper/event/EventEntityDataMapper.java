/*
 * Converts one EventEntity into a domain Event by handing it entirely to the single-entity
 * overload of the injected EventListEntityDataMapper, so both mappers give the same result for the
 * same entity.
 */
package ru.zalvizo.data.mapper.event;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.model.event.EventEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Event;

@Singleton
public class EventEntityDataMapper implements EntityDataMapper<Event, EventEntity> {

    private final EventListEntityDataMapper eventListEntityDataMapper;

    @Inject
    public EventEntityDataMapper(EventListEntityDataMapper eventListEntityDataMapper) {
        this.eventListEntityDataMapper = eventListEntityDataMapper;
    }

    @Override
    public Event transform(EventEntity eventEntity) {
        return eventListEntityDataMapper.transform(eventEntity);
    }
}
