/*
 * Converts PlaceEntity objects into domain Place objects, one at a time or as a list. The list
 * overload sends each element through the single-entity overload and drops any result that is
 * null, so the output can be shorter than the input. Each Place gets only the id from its entity.
 */
package ru.zalvizo.data.mapper.place;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.mapper.content.ContentEntityDataMapper;
import ru.zalvizo.data.mapper.image.ImageEntityDataMapper;
import ru.zalvizo.data.mapper.tag.TagListEntityDataMapper;
import ru.zalvizo.data.model.venue.PlaceEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Place;

@Singleton
public class PlaceListEntityDataMapper implements EntityDataMapper<List<Place>, List<PlaceEntity>> {

    private final TagListEntityDataMapper tagListEntityDataMapper;
    private final ContentEntityDataMapper contentEntityDataMapper;
    private final ImageEntityDataMapper imageEntityDataMapper;

    @Inject
    public PlaceListEntityDataMapper(TagListEntityDataMapper tagListEntityDataMapper,
            ContentEntityDataMapper contentEntityDataMapper,
            ImageEntityDataMapper imageEntityDataMapper) {
        this.tagListEntityDataMapper = tagListEntityDataMapper;
        this.contentEntityDataMapper = contentEntityDataMapper;
        this.imageEntityDataMapper = imageEntityDataMapper;
    }

    /**
     * Returns null for a null entity instead of throwing; otherwise it returns a new Place with
     * just the id set.
     */
    public Place transform(PlaceEntity placeEntity) {
        Place place = null;
        if (placeEntity != null) {
            place = new Place();
            place.setId(placeEntity.getId());
        }
        return place;
    }

    @Override
    public List<Place> transform(List<PlaceEntity> placeEntityCollection) {
        // Always returns a new list, which is empty for an empty input; a null input list throws
        // NullPointerException in the for-each loop.
        List<Place> placeList = new ArrayList<>();
        Place place;
        for (PlaceEntity eventEntity : placeEntityCollection) {
            place = transform(eventEntity);
            // Null elements of the input map to null and are skipped here, so an input of [a,
            // null, b] yields a list of two places.
            if (place != null) {
                placeList.add(place);
            }
        }
        return placeList;
    }
}
