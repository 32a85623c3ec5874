/*
 * Message data read from JSON, keeping only a numeric id that Jackson takes from the "_id" key.
 */
package ru.zalvizo.data.model.message;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MessageEntity {

    @JsonProperty("_id")
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
