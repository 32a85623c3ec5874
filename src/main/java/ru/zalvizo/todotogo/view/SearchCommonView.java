/*
 * Offers the same entity, clear and empty-state callbacks as SearchByEntityView, but without the
 * search-term callback.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.todotogo.model.discover.DiscoverSearchModel;

/**
 * Вид общий для поиска
 *
 */
public interface SearchCommonView extends ToDoToGoView {

    void entitiesLoaded(List<DiscoverSearchModel> discoverSearchModels);

    void clearEntities();

    void showEmptyState();

}
