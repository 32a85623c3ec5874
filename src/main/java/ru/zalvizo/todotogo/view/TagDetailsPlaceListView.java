/*
 * Receives place items as DiscoverModel objects and can clear all shown data.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.todotogo.model.discover.DiscoverModel;

public interface TagDetailsPlaceListView extends ToDoToGoView {

    void placesLoaded(List<DiscoverModel> discoverModels);

    void clearAllData();
}
