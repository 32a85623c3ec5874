/*
 * Widget reference made of a text type label and the int id of the entity it points to.
 */
package ru.zalvizo.data.model.message;

public class WidgetEntity {

    private String entityType;
    /**
     * A primitive int, so it stays 0 when the data omits it.
     */
    private int entity;

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public int getEntity() {
        return entity;
    }

    public void setEntity(int entity) {
        this.entity = entity;
    }
}
