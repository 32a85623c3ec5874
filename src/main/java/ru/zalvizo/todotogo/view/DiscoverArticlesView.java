/*
 * Has one callback that hands over a DiscoverViewModel for display.
 */
package ru.zalvizo.todotogo.view;

import ru.zalvizo.todotogo.viewmodel.DiscoverViewModel;

public interface DiscoverArticlesView extends ToDoToGoView {
    void showDiscover(DiscoverViewModel articlesViewModel);
}
