/*
 * Attachment made of a type label with slots for a gallery, widget, map position, event, place and
 * article; nothing here checks that the filled slot matches the type.
 */
package ru.zalvizo.domain.model;

import java.util.List;

public class Attachment {
    /**
     * Free text; the class defines no allowed values.
     */
    private String type;
    /**
     * May be null or empty. The setter stores the given list itself, so later changes to that list
     * show through the getter.
     */
    private List<Image> gallery;
    private Widget widget;
    private MapPosition mapPosition;
    private Event event;
    private Place place;
    private Article article;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Image> getGallery() {
        return gallery;
    }

    public void setGallery(List<Image> gallery) {
        this.gallery = gallery;
    }

    public Widget getWidget() {
        return widget;
    }

    public void setWidget(Widget widget) {
        this.widget = widget;
    }

    public MapPosition getMapPosition() {
        return mapPosition;
    }

    public void setMapPosition(MapPosition mapPosition) {
        this.mapPosition = mapPosition;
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
