/*
 * Receives event items as DiscoverModel objects and can clear all shown data.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.todotogo.model.discover.DiscoverModel;

public interface TagDetailsEventListView extends ToDoToGoView {

    void eventsLoaded(List<DiscoverModel> discoverModels);

    void clearAllData();
}
