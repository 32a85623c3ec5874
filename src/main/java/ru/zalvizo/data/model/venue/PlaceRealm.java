/*
 * Stored form of a place in Realm, keyed by a unique int id. It links its category, tags, locales
 * and conversation as other Realm objects. Content, gallery, image, cover, actions and map
 * position are held as strings, and no setters are declared.
 */
package ru.zalvizo.data.model.venue;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ru.zalvizo.data.model.locale.LocaleRealm;
import ru.zalvizo.data.model.tag.TagRealm;
import ru.zalvizo.data.model.u441onversation.ConversationRealm;

public class PlaceRealm extends RealmObject {
    @PrimaryKey
    private int id;
    private String name;
    /**
     * Kept apart from name and not derived from it in this class, so whoever writes the object
     * must keep the two in step.
     */
    private String nameLowercase;
    private String description;
    private String address;
    /**
     * A single tag link, separate from the tags list below; nothing here checks whether the
     * category also appears in tags.
     */
    private TagRealm category;
    private RealmList<TagRealm> tags;
    private RealmList<LocaleRealm> locales;
    private double rating;
    private long createDate;
    private boolean isFeatured;
    private ConversationRealm conversation;
    /**
     * These six fields are plain strings that this class never parses; readers decode them on
     * their own.
     */
    private String contentJson;
    private String galleryJson;
    private String imageJson;
    private String coverJson;
    private String actionsJson;
    private String mapPositionJson;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public TagRealm getCategory() {
        return category;
    }

    public RealmList<TagRealm> getTags() {
        return tags;
    }

    public ConversationRealm getConversation() {
        return conversation;
    }

    public String getContentJson() {
        return contentJson;
    }

    public String getGalleryJson() {
        return galleryJson;
    }

    public String getImageJson() {
        return imageJson;
    }

    public String getCoverJson() {
        return coverJson;
    }

    public String getActionsJson() {
        return actionsJson;
    }

    public String getMapPositionJson() {
        return mapPositionJson;
    }
}
