/*
 * Holds one pick entry as a type string plus three separate object fields: Event, Place and
 * Article. Type is not checked, and setting one field does not clear the others, so a reader picks
 * the field by comparing type with a constant such as EVENT_TYPE.
 */
package ru.zalvizo.domain.model;

public class PickItem {
    public static final String EVENT_TYPE = "events";
    public static final String PLACE_TYPE = "places";
    public static final String ARTICLE_TYPE = "articles";

    private String type;
    private Event event;
    private Place place;
    private Article article;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
