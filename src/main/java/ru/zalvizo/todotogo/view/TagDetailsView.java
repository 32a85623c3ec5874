/*
 * Tag and pick lists both arrive with a category filter id. The view can also open article, event
 * or place lists, show or hide an empty state, and clear the picks.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;

public interface TagDetailsView extends ToDoToGoView {

    void openArticles();

    void openEvents();

    void openPlaces();

    void showEmpty();

    void picksLoaded(List<DiscoverModel> discoverModels, int categoryFilterId);

    void hideEmpty();

    void tagLoaded(Tag tag, int categoryFilterId);

    void clearAllPicks();
}
