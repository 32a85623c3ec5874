/*
 * Holds an article's integer id, which is 0 until it is set.
 */
package ru.zalvizo.data.model.article;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ArticleEntity {

    /**
     * Jackson reads and writes this field under the key "_id", not "id".
     */
    @JsonProperty("_id")
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
