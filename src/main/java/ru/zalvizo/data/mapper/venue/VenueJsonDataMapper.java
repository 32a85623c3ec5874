/*
 * Parses venues from JSON strings into domain Venue objects. Each string is deserialized through
 * an ObjectResultHandler built for the Venue class. The list overload applies this to every string
 * and keeps only the venues that parsed to a non-null result.
 */
package ru.zalvizo.data.mapper.venue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.mapper.location.LocationListRealmDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListRealmDataMapper;
import ru.zalvizo.dataprovider_realm.ObjectResultHandler;
import ru.zalvizo.domain.model.Venue;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

@Singleton
public class VenueJsonDataMapper implements RealmEntityDataMapper<List<Venue>, List<String>> {

    private final PlaceListRealmDataMapper placeListRealmDataMapper;
    private final LocationListRealmDataMapper locationListRealmDataMapper;

    @Inject
    public VenueJsonDataMapper(PlaceListRealmDataMapper placeListRealmDataMapper,
                               LocationListRealmDataMapper locationListRealmDataMapper) {
        this.placeListRealmDataMapper = placeListRealmDataMapper;
        this.locationListRealmDataMapper = locationListRealmDataMapper;
    }

    /**
     * On IOException the stack trace is printed and null is returned. The list overload then
     * silently skips that entry instead of failing the whole batch. A new handler is created on
     * every call rather than shared.
     */
    public Venue transform(String venueJson) {
        Venue venue = null;

        try {
            ObjectResultHandler<Venue> venueResultHandler = new ObjectResultHandler<>(Venue.class);
            venue = venueResultHandler.handleResult(venueJson);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return venue;
    }

    /**
     * The input list must be non-null. Example: three strings of which one fails to parse give a
     * two-element list.
     */
    @Override
    public List<Venue> transform(List<String> venueEntityCollection) {
        List<Venue> venueList = new ArrayList<>();

        Venue venue;
        for (String venueEntity : venueEntityCollection) {
            venue = transform(venueEntity);

            if (venue != null) {
                venueList.add(venue);
            }
        }

        return venueList;
    }
}
