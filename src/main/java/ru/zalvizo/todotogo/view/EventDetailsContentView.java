/*
 * Receives an event together with a list of content item view models in one call.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.todotogo.viewmodel.ContentItemViewModel;
import ru.zalvizo.todotogo.viewmodel.EventViewModel;

public interface EventDetailsContentView extends ToDoToGoView {
    void eventLoaded(EventViewModel eventViewModel, List<ContentItemViewModel> contentItemViewModels);
}
