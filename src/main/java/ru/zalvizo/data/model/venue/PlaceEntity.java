/*
 * Place data read from JSON, keeping only a numeric id that Jackson takes from the "_id" key.
 */
package ru.zalvizo.data.model.venue;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PlaceEntity {

    @JsonProperty("_id")
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
