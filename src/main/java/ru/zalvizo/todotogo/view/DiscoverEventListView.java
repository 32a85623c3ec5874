/*
 * Receives event entries as DiscoverModel objects and can be told to drop all shown data.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.todotogo.model.discover.DiscoverModel;

/**
 * Вид списка Событий
 *
 */
public interface DiscoverEventListView extends ToDoToGoView {

    void eventsLoaded(List<DiscoverModel> discoverEventModel);

    void clearAllData();
}
