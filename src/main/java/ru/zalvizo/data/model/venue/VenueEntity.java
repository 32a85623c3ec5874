/*
 * Venue read from data: a text id, a type label, and a place and a location, each built from its
 * own class.
 */
package ru.zalvizo.data.model.venue;

import ru.zalvizo.data.model.location.LocationEntity;

public class VenueEntity {

    /**
     * A String, unlike the int ids of the other entities, so it cannot be compared with them
     * directly.
     */
    private String id;
    private String type;
    /**
     * Null when the data carries no place.
     */
    private PlaceEntity place;
    private LocationEntity location;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PlaceEntity getPlace() {
        return place;
    }

    public void setPlace(PlaceEntity place) {
        this.place = place;
    }

    public LocationEntity getLocation() {
        return location;
    }

    public void setLocation(LocationEntity location) {
        this.location = location;
    }
}
