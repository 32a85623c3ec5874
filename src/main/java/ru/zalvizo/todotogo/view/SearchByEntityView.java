/*
 * Search results contract: loaded entities, clearing them, an empty state, and a changed search
 * term passed as a title string.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.todotogo.model.discover.DiscoverSearchModel;

public interface SearchByEntityView extends ToDoToGoView {

    void clearEntities();

    void entitiesLoaded(List<DiscoverSearchModel> discoverSearchModels);

    void showEmptyState();

    void searchTermChanged(String title);

}
