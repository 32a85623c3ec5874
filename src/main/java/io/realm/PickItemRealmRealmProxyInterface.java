/*
 * Declares Realm accessor pairs for a pick item: an int id, an entityType string, and separate
 * links to an event, a place and an article.
 */
package io.realm;

public interface PickItemRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * entityType is a plain string; this contract does not tie it to which link is filled.
     */
    public String realmGet$entityType();
    public void realmSet$entityType(String value);
    public ru.zalvizo.data.model.event.EventRealm realmGet$event();
    public void realmSet$event(ru.zalvizo.data.model.event.EventRealm value);
    public ru.zalvizo.data.model.venue.PlaceRealm realmGet$place();
    public void realmSet$place(ru.zalvizo.data.model.venue.PlaceRealm value);
    public ru.zalvizo.data.model.article.ArticleRealm realmGet$article();
    public void realmSet$article(ru.zalvizo.data.model.article.ArticleRealm value);
}
