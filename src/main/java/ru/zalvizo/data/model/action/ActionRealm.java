/*
 * Realm database model for an action record. It holds a type string, an entity id and entity type
 * pair, a long createDate, and links to a user and optionally an event, article or place. The
 * public getters and setters never touch the fields directly; each routes through the matching
 * realmGet$ or realmSet$ method from the proxy interface. Only those methods read or write the
 * backing fields. This indirection lets the Realm library substitute its own accessor
 * implementations for objects it manages, while unmanaged instances simply use the fields declared
 * here.
 */
package ru.zalvizo.data.model.action;

import io.realm.ActionRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ru.zalvizo.data.model.article.ArticleRealm;
import ru.zalvizo.data.model.event.EventRealm;
import ru.zalvizo.data.model.user.UserRealm;
import ru.zalvizo.data.model.venue.PlaceRealm;

public class ActionRealm extends RealmObject implements ActionRealmRealmProxyInterface {

    /**
     * As the primary key, id must be unique among stored ActionRealm records, and Realm uses it to
     * look up an existing record.
     */
    @PrimaryKey
    private int id;
    private String type;
    private int entityId;
    private String entityType;
    /**
     * user, event, article and place are links to other Realm objects. Any of them can be null
     * when no related record is set.
     */
    private UserRealm user;
    private long createDate;
    private EventRealm event;
    private ArticleRealm article;
    private PlaceRealm place;

    /**
     * The accessors delegate to realmGet$ and realmSet$ rather than the fields, so a managed
     * subclass that overrides those methods sees every read and write. Touching a field directly
     * here would bypass it.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public int getEntityId() {
        return realmGet$entityId();
    }

    public void setEntityId(int entityId) {
        realmSet$entityId(entityId);
    }

    public String getEntityType() {
        return realmGet$entityType();
    }

    public void setEntityType(String entityType) {
        realmSet$entityType(entityType);
    }

    public UserRealm getUser() {
        return realmGet$user();
    }

    public void setUser(UserRealm user) {
        realmSet$user(user);
    }

    public long getCreateDate() {
        return realmGet$createDate();
    }

    public void setCreateDate(long createDate) {
        realmSet$createDate(createDate);
    }

    public EventRealm getEvent() {
        return realmGet$event();
    }

    public void setEvent(EventRealm event) {
        realmSet$event(event);
    }

    public ArticleRealm getArticle() {
        return realmGet$article();
    }

    public void setArticle(ArticleRealm article) {
        realmSet$article(article);
    }

    public PlaceRealm getPlace() {
        return realmGet$place();
    }

    public void setPlace(PlaceRealm place) {
        realmSet$place(place);
    }

    /**
     * On an unmanaged instance these methods just return or assign the plain fields with no
     * validation. Any value is accepted, including null links and a zero id.
     */
    @Override
    public ArticleRealm realmGet$article() {
        return article;
    }

    @Override
    public long realmGet$createDate() {
        return createDate;
    }

    @Override
    public int realmGet$entityId() {
        return entityId;
    }

    @Override
    public String realmGet$entityType() {
        return entityType;
    }

    @Override
    public EventRealm realmGet$event() {
        return event;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public PlaceRealm realmGet$place() {
        return place;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public UserRealm realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$article(ArticleRealm article) {
        this.article = article;
    }

    @Override
    public void realmSet$createDate(long createDate) {
        this.createDate = createDate;
    }

    @Override
    public void realmSet$entityId(int entityId) {
        this.entityId = entityId;
    }

    @Override
    public void realmSet$entityType(String entityType) {
        this.entityType = entityType;
    }

    @Override
    public void realmSet$event(EventRealm event) {
        this.event = event;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$place(PlaceRealm place) {
        this.place = place;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$user(UserRealm user) {
        this.user = user;
    }
}
