/*
 * Declares paired realmGet$/realmSet$ accessors through which Realm reads and writes each field of
 * a stored record. The fields mix primitives (int id, long createDate), strings, and links to
 * user, article, event and place objects.
 */
package io.realm;

public interface ActionRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public long realmGet$createDate();
    public void realmSet$createDate(long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public ru.zalvizo.data.model.user.UserRealm realmGet$user();
    public void realmSet$user(ru.zalvizo.data.model.user.UserRealm value);
    /**
     * entityType and entityId are a plain string and int rather than a link, unlike the article,
     * event and place accessors below.
     */
    public String realmGet$entityType();
    public void realmSet$entityType(String value);
    public int realmGet$entityId();
    public void realmSet$entityId(int value);
    public ru.zalvizo.data.model.article.ArticleRealm realmGet$article();
    public void realmSet$article(ru.zalvizo.data.model.article.ArticleRealm value);
    public ru.zalvizo.data.model.event.EventRealm realmGet$event();
    public void realmSet$event(ru.zalvizo.data.model.event.EventRealm value);
    public ru.zalvizo.data.model.venue.PlaceRealm realmGet$place();
    public void realmSet$place(ru.zalvizo.data.model.venue.PlaceRealm value);
}
