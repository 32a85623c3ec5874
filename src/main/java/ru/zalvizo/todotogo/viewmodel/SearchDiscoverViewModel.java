/*
 * Rebuilds the inherited discover model list by concatenating hot, event, place and article
 * entries, in that order.
 */
package ru.zalvizo.todotogo.viewmodel;

import java.util.List;

import ru.zalvizo.todotogo.model.discover.DiscoverModel;

public class SearchDiscoverViewModel extends DiscoverViewModel {

    @Override
    public List<DiscoverModel> getDiscoverModels() {
        // The list is inherited and reused, so it is cleared first to avoid repeated entries.
        discoverModels.clear();
        discoverModels.addAll(hotsDiscover);
        discoverModels.addAll(eventsDiscover);
        discoverModels.addAll(placesDiscover);
        discoverModels.addAll(articlesDiscover);
        return discoverModels;
    }
}
