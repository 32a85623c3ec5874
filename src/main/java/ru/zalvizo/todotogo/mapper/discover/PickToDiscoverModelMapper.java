/*
 * Converts domain PickItem objects into DiscoverModel instances by copying each pick's place,
 * event and article. It handles one item or a whole collection, the collection being processed
 * element by element through the single-item transform.
 */
package ru.zalvizo.todotogo.mapper.discover;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

import ru.zalvizo.domain.model.PickItem;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;

public class PickToDiscoverModelMapper {

    @Inject
    public PickToDiscoverModelMapper() {
    }

    /**
     * A null pick item throws IllegalArgumentException. The pick item itself is not stored,
     * because setPickItem and setTags are not called here, so those fields keep the model's
     * initial values.
     */
    public DiscoverModel transform(PickItem pickItem) {
        if (pickItem == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        DiscoverModel discoverModel = new DiscoverModel();
        discoverModel.setPlace(pickItem.getPlace());
        discoverModel.setEvent(pickItem.getEvent());
        discoverModel.setArticle(pickItem.getArticle());
        return discoverModel;
    }

    /**
     * Transform a Collection of {@link PickItem} into a Collection of {@link DiscoverModel}.
     *
     * @param pickItemCollection Objects to be transformed.
     * @return List of {@link DiscoverModel}.
     */
    public Collection<DiscoverModel> transform(Collection<PickItem> pickItemCollection) {
        Collection<DiscoverModel> pickModelCollection;

        // Null or empty input returns the immutable empty list. Otherwise a new ArrayList holds
        // one model per pick item, in iteration order. A null element aborts the call with
        // IllegalArgumentException.
        if (pickItemCollection != null && !pickItemCollection.isEmpty()) {
            pickModelCollection = new ArrayList<>();
            for (PickItem pickItem : pickItemCollection) {
                pickModelCollection.add(transform(pickItem));
            }
        } else {
            pickModelCollection = Collections.emptyList();
        }

        return pickModelCollection;
    }
}
