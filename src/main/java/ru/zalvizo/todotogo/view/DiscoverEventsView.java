/*
 * Has one callback that hands over a DiscoverViewModel for display.
 */
package ru.zalvizo.todotogo.view;

import ru.zalvizo.todotogo.viewmodel.DiscoverViewModel;

/**
 * Вид "События"
 *
 */
public interface DiscoverEventsView extends ToDoToGoView {

    void showDiscover(DiscoverViewModel discoverEventsViewModel);
}
