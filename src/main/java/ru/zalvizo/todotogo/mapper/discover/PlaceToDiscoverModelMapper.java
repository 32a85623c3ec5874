/*
 * Wraps domain Place objects in DiscoverModel instances, one at a time or for a whole collection.
 * The collection overload passes each element to the single-item transform.
 */
package ru.zalvizo.todotogo.mapper.discover;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Place;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;

public class PlaceToDiscoverModelMapper {

    @Inject
    public PlaceToDiscoverModelMapper() {
    }

    /**
     * Sets only the place on a fresh model; the other fields stay at their initial values. A null
     * place throws IllegalArgumentException.
     */
    public DiscoverModel transform(Place place) {
        if (place == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        DiscoverModel placeModel = new DiscoverModel();
        placeModel.setPlace(place);
        return placeModel;
    }

    /**
     * Transform a Collection of {@link Place} into a Collection of {@link DiscoverModel}.
     *
     * @param placeCollection Objects to be transformed.
     * @return List of {@link DiscoverModel}.
     */
    public Collection<DiscoverModel> transform(Collection<Place> placeCollection) {
        Collection<DiscoverModel> placeModelCollection;

        // Null or empty input yields the immutable Collections.emptyList(), on which add throws.
        // Otherwise three places, for example, yield a new ArrayList of three models in iteration
        // order. A null element stops the loop with an exception.
        if (placeCollection != null && !placeCollection.isEmpty()) {
            placeModelCollection = new ArrayList<>();
            for (Place place : placeCollection) {
                placeModelCollection.add(transform(place));
            }
        } else {
            placeModelCollection = Collections.emptyList();
        }

        return placeModelCollection;
    }
}
