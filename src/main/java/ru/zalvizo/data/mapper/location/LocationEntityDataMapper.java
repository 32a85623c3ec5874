/*
 * Maps LocationEntity objects to domain Location objects by copying id, map position type and map
 * position coordinates. The list method calls the single-item method on each element and leaves
 * out nulls.
 */
package ru.zalvizo.data.mapper.location;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.model.location.LocationEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Location;

public class LocationEntityDataMapper implements EntityDataMapper<List<Location>, List<LocationEntity>> {

    @Inject
    public LocationEntityDataMapper() {

    }

    @Override
    public List<Location> transform(List<LocationEntity> locationEntityCollection) {
        List<Location> locationList = new ArrayList<>();
        // Result order follows the input, null elements are dropped, and a null list throws
        // NullPointerException.
        for (LocationEntity locationEntity : locationEntityCollection) {
            Location location = transform(locationEntity);
            if (location != null) {
                locationList.add(location);
            }
        }
        return locationList;
    }

    public Location transform(LocationEntity locationEntity) {
        Location location = null;
        if (locationEntity != null) {
            location = new Location();
            location.setId(locationEntity.getId());
            location.setMapPositionType(locationEntity.getMapPositionType());
            // Coordinates pass across unconverted, unlike in LocationListRealmDataMapper, and this
            // mapper sets no address.
            location.setMapPositionCoordinates(locationEntity.getMapPositionCoordinates());

        }
        return location;
    }
}
