/*
 * Stored venue keyed by a unique String id. It links an event, a place and a location as Realm
 * objects and keeps seances as a string.
 */
package ru.zalvizo.data.model.venue;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ru.zalvizo.data.model.event.EventRealm;
import ru.zalvizo.data.model.location.LocationRealm;

public class VenueRealm extends RealmObject {
    @PrimaryKey
    private String id;
    private String type;
    private EventRealm event;
    private PlaceRealm place;
    private LocationRealm location;
    /**
     * Kept as a string with no parsing here; callers decode it themselves.
     */
    private String seancesJson;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public PlaceRealm getPlace() {
        return place;
    }

    public LocationRealm getLocation() {
        return location;
    }

    public String getSeancesJson() {
        return seancesJson;
    }
}
