/*
 * Converts Realm-stored venues into domain Venue objects. Scalar fields are copied directly. The
 * nested place and location records go to their own list mappers, and the stored seances JSON
 * string is parsed by the seance mapper. The list overload runs the single-record transform on
 * each element and drops null results.
 */
package ru.zalvizo.data.mapper.venue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.mapper.location.LocationListRealmDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListRealmDataMapper;
import ru.zalvizo.data.mapper.seance.SeanceListJsonDataMapper;
import ru.zalvizo.data.model.location.LocationRealm;
import ru.zalvizo.data.model.venue.PlaceRealm;
import ru.zalvizo.data.model.venue.VenueRealm;
import ru.zalvizo.domain.model.Venue;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

@Singleton
public class VenueListRealmDataMapper implements RealmEntityDataMapper<List<Venue>, List<VenueRealm>> {

    private final PlaceListRealmDataMapper placeListRealmDataMapper;
    private final LocationListRealmDataMapper locationListRealmDataMapper;
    private final SeanceListJsonDataMapper seanceListJsonDataMapper;

    @Inject
    public VenueListRealmDataMapper(PlaceListRealmDataMapper placeListRealmDataMapper,
                                    LocationListRealmDataMapper locationListRealmDataMapper,
                                    SeanceListJsonDataMapper seanceListJsonDataMapper) {
        this.placeListRealmDataMapper = placeListRealmDataMapper;
        this.locationListRealmDataMapper = locationListRealmDataMapper;
        this.seanceListJsonDataMapper = seanceListJsonDataMapper;
    }

    public Venue transform(VenueRealm venueRealm) {
        Venue venue = null;

        // A null record maps to null, which the list overload then filters out.
        if (venueRealm != null) {
            venue = new Venue();
            venue.setId(venueRealm.getId());
            venue.setType(venueRealm.getType());
            PlaceRealm placeRealm = venueRealm.getPlace();
            // Each nested value is converted only when it is present. A missing place, location or
            // seances string leaves that Venue field at whatever the Venue constructor set, and
            // null is never passed into a nested mapper.
            if (placeRealm != null) {
                venue.setPlace(placeListRealmDataMapper.transform(placeRealm));
            }
            LocationRealm locationRealm = venueRealm.getLocation();
            if (locationRealm != null) {
                venue.setLocation(locationListRealmDataMapper.transform(locationRealm));
            }
            // Seances are kept on the record as a single JSON string and are only turned into the
            // domain list at this point.
            String seancesJson = venueRealm.getSeancesJson();
            if (seancesJson != null) {
                venue.setSeances(seanceListJsonDataMapper.transform(seancesJson));
            }
        }

        return venue;
    }

    /**
     * Example: [r1, null, r2] produces [v1, v2]. A null input list throws when iterated.
     */
    @Override
    public List<Venue> transform(List<VenueRealm> venueEntityCollection) {
        List<Venue> venueList = new ArrayList<>();

        Venue venue;
        for (VenueRealm venueEntity : venueEntityCollection) {
            venue = transform(venueEntity);

            if (venue != null) {
                venueList.add(venue);
            }
        }

        return venueList;
    }
}
