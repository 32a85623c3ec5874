/*
 * Receives a list of EventVenueViewModel items through eventSeancesLoaded.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.todotogo.viewmodel.EventVenueViewModel;

public interface EventVenuesView extends ToDoToGoView {
    void eventSeancesLoaded(List<EventVenueViewModel> eventVenueViewModels);
}
