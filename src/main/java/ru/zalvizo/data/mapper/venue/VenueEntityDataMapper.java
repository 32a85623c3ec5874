/*
 * Converts stored venue entities into domain Venue objects, either one at a time or as a list. The
 * list overload calls the single-entity transform for each element and keeps only the non-null
 * results. A null entry in the input is therefore dropped rather than leaving a null slot. Nested
 * place and location values are handed to the injected place and location mappers.
 */
package ru.zalvizo.data.mapper.venue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.mapper.image.ImageEntityDataMapper;
import ru.zalvizo.data.mapper.location.LocationEntityDataMapper;
import ru.zalvizo.data.mapper.place.PlaceEntityDataMapper;
import ru.zalvizo.data.model.venue.VenueEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Venue;

@Singleton
public class VenueEntityDataMapper implements EntityDataMapper<List<Venue>, List<VenueEntity>> {

    private final PlaceEntityDataMapper placeEntityDataMapper;
    private final ImageEntityDataMapper imageEntityDataMapper;
    private final LocationEntityDataMapper locationEntityDataMapper;

    @Inject
    public VenueEntityDataMapper(PlaceEntityDataMapper placeEntityDataMapper,
                                 ImageEntityDataMapper imageEntityDataMapper,
                                 LocationEntityDataMapper locationEntityDataMapper) {
        this.placeEntityDataMapper = placeEntityDataMapper;
        this.imageEntityDataMapper = imageEntityDataMapper;
        this.locationEntityDataMapper = locationEntityDataMapper;
    }

    /**
     * Returns null for a null entity. Otherwise it copies id and type and passes place and
     * location straight to the nested mappers even when they are null, so those mappers' null
     * handling decides the nested fields.
     */
    public Venue transform(VenueEntity venueEntity) {
        Venue venue = null;

        if (venueEntity != null) {
            venue = new Venue();
            venue.setId(venueEntity.getId());
            venue.setType(venueEntity.getType());
            venue.setPlace(placeEntityDataMapper.transform(venueEntity.getPlace()));
            venue.setLocation(locationEntityDataMapper.transform(venueEntity.getLocation()));
        }

        return venue;
    }

    /**
     * The input list must not be null, because iterating it would throw. Example: [a, null, b]
     * yields a two-element list holding the venues built from a and b.
     */
    @Override
    public List<Venue> transform(List<VenueEntity> venueEntityCollection) {
        List<Venue> venueList = new ArrayList<>();

        Venue venue;
        for (VenueEntity venueEntity : venueEntityCollection) {
            venue = transform(venueEntity);

            if (venue != null) {
                venueList.add(venue);
            }
        }

        return venueList;
    }

}
