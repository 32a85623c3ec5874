/*
 * Holds one widget: an entity type string, an int entity, and three object fields for an Event, a
 * Place and an Article. Setting one object field leaves the others as they are, so a reader goes
 * by entityType to know which one to read.
 */
package ru.zalvizo.domain.model;

public class Widget {
    private String entityType;
    private int entity;
    private Event event;
    private Place place;
    private Article article;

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

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }
}
