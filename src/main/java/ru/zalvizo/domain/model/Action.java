/*
 * Action record holding an id, a type label, an entity type label, and slots for an article, an
 * event and a place.
 */
package ru.zalvizo.domain.model;

public class Action {
    private int id;
    private String type;
    /**
     * A plain string; nothing here ties it to which of article, event or place is set, so any of
     * them may be null.
     */
    private String entityType;
    private Article article;
    private Event event;
    private Place place;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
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
}
