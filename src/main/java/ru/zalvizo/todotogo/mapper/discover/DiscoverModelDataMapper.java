/*
 * Copies the article, event, place, pick item and tags of domain Discover objects onto new
 * DiscoverModel instances. It works on a single object or on a whole collection, and the
 * collection method calls the single-item transform for each element.
 */
package ru.zalvizo.todotogo.mapper.discover;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Discover;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;

public class DiscoverModelDataMapper {

    @Inject
    public DiscoverModelDataMapper() {
    }

    /**
     * Null input throws IllegalArgumentException before any model is built. Each of the five
     * getters feeds its matching setter, with getTag going to setTags.
     */
    public DiscoverModel transform(Discover discover) {
        if (discover == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        DiscoverModel discoverModel = new DiscoverModel();
        discoverModel.setArticle(discover.getArticle());
        discoverModel.setEvent(discover.getEvent());
        discoverModel.setPlace(discover.getPlace());
        discoverModel.setPickItem(discover.getPickItem());
        discoverModel.setTags(discover.getTag());
        return discoverModel;
    }


    /**
     * Transform a Collection of {@link Discover} into a Collection of {@link DiscoverModel}.
     *
     * @param discoverCollection Objects to be transformed.
     * @return List of {@link DiscoverModel}.
     */
    public Collection<DiscoverModel> transform(Collection<Discover> discoverCollection) {
        Collection<DiscoverModel> result;

        // Null or empty input returns the immutable Collections.emptyList(), so adding to that
        // result throws. Three discovers give a new ArrayList of three models in iteration order.
        // A null element aborts the whole call with IllegalArgumentException.
        if (discoverCollection != null && !discoverCollection.isEmpty()) {
            result = new ArrayList<>();
            for (Discover discover : discoverCollection) {
                result.add(transform(discover));
            }
        } else {
            result = Collections.emptyList();
        }

        return result;
    }
}
