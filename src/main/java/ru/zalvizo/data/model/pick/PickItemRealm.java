/*
 * Realm-stored entry of a pick, keyed by an integer id, that can link to a place, an article or an
 * event, next to an entityType string. Nothing here checks that the type string matches the link
 * that is set, so readers must choose which getter to use, and links left unset read as null.
 */
package ru.zalvizo.data.model.pick;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ru.zalvizo.data.model.article.ArticleRealm;
import ru.zalvizo.data.model.event.EventRealm;
import ru.zalvizo.data.model.venue.PlaceRealm;

public class PickItemRealm extends RealmObject {
    @PrimaryKey
    private int id;
    private String entityType;
    /**
     * These are plain object links; Realm does not delete the linked place, article or event when
     * this item is deleted.
     */
    private PlaceRealm place;
    private ArticleRealm article;
    private EventRealm event;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public PlaceRealm getPlace() {
        return place;
    }

    public void setPlace(PlaceRealm place) {
        this.place = place;
    }

    public ArticleRealm getArticle() {
        return article;
    }

    public void setArticle(ArticleRealm article) {
        this.article = article;
    }

    public EventRealm getEvent() {
        return event;
    }

    public void setEvent(EventRealm event) {
        this.event = event;
    }
}
