/*
 * An item of a pick whose entity field Jackson builds as an EventEntity, PlaceEntity or
 * ArticleEntity, depending on a type name.
 */
package ru.zalvizo.data.model.pick;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import ru.zalvizo.data.model.article.ArticleEntity;
import ru.zalvizo.data.model.event.EventEntity;
import ru.zalvizo.data.model.venue.PlaceEntity;

public class PickItemEntity {

    // The server names the kind of "entity" in the item's "entityType"
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXTERNAL_PROPERTY, property = "entityType")
    @JsonSubTypes({
            @JsonSubTypes.Type(value = EventEntity.class, name = "events"),
            @JsonSubTypes.Type(value = PlaceEntity.class, name = "places"),
            @JsonSubTypes.Type(value = ArticleEntity.class, name = "articles")})
    private Object entity;

    /**
     * Declared as Object, so readers must check the runtime class before casting.
     */
    public Object getEntity() {
        return entity;
    }

    public void setEntity(Object entity) {
        this.entity = entity;
    }
}
