/*
 * Receives an event plus a list of other events, and seance data as a second event model. It can
 * also share a link and open the schedule.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.todotogo.viewmodel.EventViewModel;

public interface EventDetailsView extends ToDoToGoView {
    void eventLoaded(EventViewModel eventViewModel, List<EventViewModel> eventViewModels);

    void share(String link);

    void showSchedule();

    void eventSeancesLoaded(EventViewModel eventViewModel);
}
