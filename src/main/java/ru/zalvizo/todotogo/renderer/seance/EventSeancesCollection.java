/*
 * Wraps a list of event venue view models as the item collection a renderer adapter reads, passing
 * the list straight to ListAdapteeCollection.
 */
package ru.zalvizo.todotogo.renderer.seance;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.List;

import ru.zalvizo.todotogo.viewmodel.EventVenueViewModel;

public class EventSeancesCollection extends ListAdapteeCollection<EventVenueViewModel> {

    public EventSeancesCollection(List<EventVenueViewModel> eventSeances) {
        super(eventSeances);
    }
}
