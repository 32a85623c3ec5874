/*
 * Has one callback that hands over a SearchDiscoverViewModel for display.
 */
package ru.zalvizo.todotogo.view;

import ru.zalvizo.todotogo.viewmodel.SearchDiscoverViewModel;

/**
 * Вид Поиск
 *
 */
public interface DiscoverSearchView extends ToDoToGoView {
    void showDiscover(SearchDiscoverViewModel discoverSearchViewModel);
}
