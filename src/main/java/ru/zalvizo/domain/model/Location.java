/*
 * Holds a location's string id and address, plus a map position stored flat as a type string and a
 * list of Double coordinates, the same pair MapPosition keeps in its own object.
 */
package ru.zalvizo.domain.model;

import java.util.List;

public class Location {
    private String id;
    private String address;
    private String mapPositionType;
    private List<Double> mapPositionCoordinates;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMapPositionType() {
        return mapPositionType;
    }

    public void setMapPositionType(String mapPositionType) {
        this.mapPositionType = mapPositionType;
    }

    public List<Double> getMapPositionCoordinates() {
        return mapPositionCoordinates;
    }

    /**
     * The setter keeps the caller's list itself, so later changes to that list show through the
     * getter.
     */
    public void setMapPositionCoordinates(List<Double> mapPositionCoordinates) {
        this.mapPositionCoordinates = mapPositionCoordinates;
    }
}
