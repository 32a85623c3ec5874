/*
 * Turns domain Discover objects into DiscoverSearchModel instances. It first fills a DiscoverModel
 * with the five Discover fields, then wraps that model through the DiscoverSearchModel
 * constructor. The collection overload maps each element through the single-item transform and
 * keeps the order of the input.
 */
package ru.zalvizo.todotogo.mapper.discover;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Discover;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.model.discover.DiscoverSearchModel;

public class DiscoverSearchModelDataMapper {

    @Inject
    public DiscoverSearchModelDataMapper() {
    }

    /**
     * A null discover throws IllegalArgumentException before any model is built. The field copying
     * repeats DiscoverModelDataMapper.transform, so a change to which fields are carried must be
     * made in both mappers to keep their output in step.
     */
    public DiscoverSearchModel transform(Discover discover) {
        if (discover == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        DiscoverModel discoverModel = new DiscoverModel();
        discoverModel.setArticle(discover.getArticle());
        discoverModel.setEvent(discover.getEvent());
        discoverModel.setPlace(discover.getPlace());
        discoverModel.setPickItem(discover.getPickItem());
        discoverModel.setTags(discover.getTag());
        DiscoverSearchModel discoverSearchModel = new DiscoverSearchModel(discoverModel);
        return discoverSearchModel;
    }


    /**
     * Transform a Collection of {@link Discover} into a Collection of {@link DiscoverSearchModel}.
     *
     * @param discoverCollection Objects to be transformed.
     * @return List of {@link DiscoverSearchModel}.
     */
    public Collection<DiscoverSearchModel> transform(Collection<Discover> discoverCollection) {
        Collection<DiscoverSearchModel> result;

        // Empty or null input gives the immutable empty list. Non-empty input gives a new
        // ArrayList with one search model per element, so two discovers give two models in the
        // same order.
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
