package ru.zalvizo.todotogo.renderer.event;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.Collection;
import java.util.List;

import ru.zalvizo.domain.model.Event;

/**
 * List-backed collection that feeds events to renderer adapters. Inserting at an index goes
 * straight to the underlying list behaviour.
 */
public class EventCollection extends ListAdapteeCollection<Event> {

    /**
     * Initializes the list with the initial items to be managed.
     *
     * @param initialCollection a list with the initial items to be managed.
     */
    public EventCollection(List<Event> initialCollection) {
        super(initialCollection);
    }

    @Override
    public boolean addAll(int index, Collection<? extends Event> collection) {
        return  super.addAll(index, collection);
    }
}
