/*
 * Holds one kind of profile content at a time: events, places or articles. Each setter nulls the
 * other two lists, and getType reports which list is set. getTags gathers tags from the items of
 * that active list.
 */
package ru.zalvizo.todotogo.viewmodel;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.model.Tag;

public class UserProfileViewModel {

    public static int EVENTS = 0;
    public static int PLACES = 1;
    public static int ARTICLES = 2;
    public static int UNKNOW = 3;

    private List<Event> events;
    private List<Place> places;
    private List<Article> articles;
    private List<Tag> tags;
    private int total;

    public List<Event> getEvents() {
        return events;
    }

    public List<Place> getPlaces() {
        return places;
    }

    public List<Article> getArticles() {
        return articles;
    }

    /**
     * Checks articles first, then events, then places; with no list set, or after a setter was
     * given null, the type is UNKNOW.
     */
    public int getType() {
        int type = UNKNOW;
        if (articles != null) type = ARTICLES;
        else if (events != null) type = EVENTS;
        else if (places != null) type = PLACES;
        return type;
    }

    /**
     * Each setter stores only its own list and nulls the others, so at most one list is non-null
     * and getType sees exactly that one.
     */
    public void setEvents(List<Event> events) {
        this.articles = null;
        this.places = null;
        this.events = events;
    }

    public void setPlaces(List<Place> places) {
        this.articles = null;
        this.places = places;
        this.events = null;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
        this.places = null;
        this.events = null;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Concatenates the tags of each item in the active list, in item order; UNKNOW gives an empty
     * list. For example, two events with tags [a] and [b, c] give [a, b, c].
     */
    public List<Tag> getTags() {
        List<Tag> tags = new ArrayList<>();
        if (getType() == EVENTS) {
            for (Event event : events) tags.addAll(event.getTags());
        }
        else if (getType() == ARTICLES) {
            for (Article article : articles) tags.addAll(article.getTags());
        }
        else if (getType() == PLACES) {
            for (Place place : places) tags.addAll(place.getTags());
        }
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }
}
