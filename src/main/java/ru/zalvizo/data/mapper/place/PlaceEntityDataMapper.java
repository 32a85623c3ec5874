/*
 * Maps one PlaceEntity to a domain Place by passing it to the single-entity overload of
 * PlaceListEntityDataMapper, so both mappers share one conversion rule.
 */
package ru.zalvizo.data.mapper.place;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.model.venue.PlaceEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Place;

@Singleton
public class PlaceEntityDataMapper implements EntityDataMapper<Place, PlaceEntity> {

    private final PlaceListEntityDataMapper placeListEntityDataMapper;

    @Inject
    public PlaceEntityDataMapper(PlaceListEntityDataMapper placeListEntityDataMapper) {
        this.placeListEntityDataMapper = placeListEntityDataMapper;
    }

    @Override
    public Place transform(PlaceEntity entity) {
        // Returns null when entity is null; otherwise it returns a new Place that carries only the
        // entity's id.
        return placeListEntityDataMapper.transform(entity);
    }
}
