/*
 * Wraps domain Event objects in DiscoverModel instances, either singly or by collection. The
 * collection overload hands each element to the single-item transform.
 */
package ru.zalvizo.todotogo.mapper.discover;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Event;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;

public class EventToDiscoverModelMapper {

    @Inject
    public EventToDiscoverModelMapper() {
    }

    /**
     * Only the event is set on the new model; every other field keeps its initial value. A null
     * event throws IllegalArgumentException.
     */
    public DiscoverModel transform(Event event) {
        if (event == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        DiscoverModel eventModel = new DiscoverModel();
        eventModel.setEvent(event);
        return eventModel;
    }

    /**
     * Transform a Collection of {@link Event} into a Collection of {@link DiscoverModel}.
     *
     * @param eventCollection Objects to be transformed.
     * @return List of {@link DiscoverModel}.
     */
    public Collection<DiscoverModel> transform(Collection<Event> eventCollection) {
        Collection<DiscoverModel> eventModelCollection;

        // For null or empty input the result is the immutable Collections.emptyList(), so adding
        // to it throws. Otherwise two events, for example, give a new ArrayList of two models in
        // the same order. A null element throws from the single-item transform.
        if (eventCollection != null && !eventCollection.isEmpty()) {
            eventModelCollection = new ArrayList<>();
            for (Event event : eventCollection) {
                eventModelCollection.add(transform(event));
            }
        } else {
            eventModelCollection = Collections.emptyList();
        }

        return eventModelCollection;
    }
}
