/*
 * Has one callback that delivers a DiscoverSearchPlaceholderViewModel for display.
 */
package ru.zalvizo.todotogo.view;

import ru.zalvizo.todotogo.viewmodel.DiscoverSearchPlaceholderViewModel;

public interface DiscoverSearchPlaceholderView extends ToDoToGoView  {
    void showDiscover(DiscoverSearchPlaceholderViewModel discoverSearchPlaceholderViewModel);
}
