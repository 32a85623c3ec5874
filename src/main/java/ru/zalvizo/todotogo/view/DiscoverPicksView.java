/*
 * Receives pick items, a no-argument picksRemoteLoaded signal, and a request to clear the picks.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.todotogo.model.discover.DiscoverModel;

/**
 * Вид Подборки
 *
 */
public interface DiscoverPicksView extends ToDoToGoView {
    void picksLoaded(List<DiscoverModel> discoverModels);

    void picksRemoteLoaded();

    void clearPicks();
}
