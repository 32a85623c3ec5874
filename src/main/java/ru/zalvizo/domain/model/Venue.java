/*
 * Ties a Place, a Location and a list of Seance objects to a string id and a type string. The
 * class does not check which of Place or Location is filled, or whether seances is null.
 */
package ru.zalvizo.domain.model;

import java.util.List;

public class Venue {
    private String id;
    private String type;
    private Place place;
    private Location location;
    private List<Seance> seances;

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

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public List<Seance> getSeances() {
        return seances;
    }

    public void setSeances(List<Seance> seances) {
        this.seances = seances;
    }
}
