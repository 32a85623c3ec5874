/*
 * Discover entry with slots for an event, a place, an article, a list of tags and a pick item;
 * several of them or none may be set, since nothing checks it.
 */
package ru.zalvizo.domain.model;

import java.util.List;

public class Discover {
    private Event event;
    private Place place;
    private Article article;
    /**
     * A list of tags that may be null or empty.
     */
    private List<Tag> tag;
    private PickItem pickItem;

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

    public List<Tag> getTag() {
        return tag;
    }

    public void setTag(List<Tag> tag) {
        this.tag = tag;
    }

    public PickItem getPickItem() {
        return pickItem;
    }

    public void setPickItem(PickItem pickItem) {
        this.pickItem = pickItem;
    }
}
