/*
 * Counts kept as five maps from string keys to integers; the keys are whatever the data holds.
 */
package ru.zalvizo.domain.model;

import java.util.Map;

public class Counter {
    /**
     * Any of the maps may be null when absent. Values are boxed Integer, so unboxing the result
     * for a missing key throws NullPointerException.
     */
    private Map<String, Integer> events;
    private Map<String, Integer> places;
    private Map<String, Integer> articles;
    private Map<String, Integer> ideas;
    private Map<String, Integer> subscribers;

    public Map<String, Integer> getEvents() {
        return events;
    }

    public void setEvents(Map<String, Integer> events) {
        this.events = events;
    }

    public Map<String, Integer> getPlaces() {
        return places;
    }

    public void setPlaces(Map<String, Integer> places) {
        this.places = places;
    }

    public Map<String, Integer> getArticles() {
        return articles;
    }

    public void setArticles(Map<String, Integer> articles) {
        this.articles = articles;
    }

    public Map<String, Integer> getIdeas() {
        return ideas;
    }

    public void setIdeas(Map<String, Integer> ideas) {
        this.ideas = ideas;
    }

    public Map<String, Integer> getSubscribers() {
        return subscribers;
    }

    public void setSubscribers(Map<String, Integer> subscribers) {
        this.subscribers = subscribers;
    }
}
