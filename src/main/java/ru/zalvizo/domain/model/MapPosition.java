/*
 * Holds a map position as a type string and a list of Double coordinates; neither the count nor
 * the order of coordinates is checked here.
 */
package ru.zalvizo.domain.model;

import java.util.List;

public class MapPosition {
    private String type;
    private List<Double> coordinates;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Double> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<Double> coordinates) {
        this.coordinates = coordinates;
    }
}
