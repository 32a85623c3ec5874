/*
 * Wraps a list of event view models as the collection that an RVRendererAdapter reads its items
 * from, and adds no behaviour of its own.
 */
package ru.zalvizo.todotogo.renderer.event;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.List;

import ru.zalvizo.todotogo.viewmodel.EventViewModel;

public class EventDetailsItemCollection extends ListAdapteeCollection<EventViewModel> {
    public EventDetailsItemCollection(List<EventViewModel> collection) {
        super(collection);
    }
}
