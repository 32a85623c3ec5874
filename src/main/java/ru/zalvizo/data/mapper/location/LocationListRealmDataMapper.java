/*
 * Maps LocationRealm objects to domain Location objects, copying id, address and map position
 * type, and passes the stored coordinates through the injected RelmDoubleToDoubleMapper. The list
 * method calls the single-item method on each element and keeps non-null results in input order.
 */
package ru.zalvizo.data.mapper.location;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.mapper.base.RelmDoubleToDoubleMapper;
import ru.zalvizo.data.model.location.LocationRealm;
import ru.zalvizo.domain.model.Location;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

public class LocationListRealmDataMapper implements RealmEntityDataMapper<List<Location>, List<LocationRealm>> {

    /**
     * Injected through the constructor and shared by every transform call on this mapper.
     */
    private final RelmDoubleToDoubleMapper relmDoubleToDoubleMapper;

    @Inject
    public LocationListRealmDataMapper(
            RelmDoubleToDoubleMapper relmDoubleToDoubleMapper) {
        this.relmDoubleToDoubleMapper = relmDoubleToDoubleMapper;
    }

    @Override
    public List<Location> transform(List<LocationRealm> locationRealmList) {
        List<Location> locationList = new ArrayList<>();
        // A null list throws NullPointerException, and an empty list gives an empty result.
        for (LocationRealm locationRealm : locationRealmList) {
            Location location = transform(locationRealm);
            if (location != null) {
                locationList.add(location);
            }
        }
        return locationList;
    }

    public Location transform(LocationRealm locationRealm) {
        Location location = null;
        if (locationRealm != null) {
            location = new Location();
            location.setId(locationRealm.getId());
            location.setAddress(locationRealm.getAddress());
            location.setMapPositionType(locationRealm.getMapPositionType());
            // Coordinates go through relmDoubleToDoubleMapper rather than being set directly, and
            // whatever it returns is stored as is.
            location.setMapPositionCoordinates(
                    relmDoubleToDoubleMapper.transform(locationRealm.getMapPositionCoordinates()));
        }
        return location;
    }
}
