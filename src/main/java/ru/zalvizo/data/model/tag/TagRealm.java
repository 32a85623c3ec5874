/*
 * Tag stored in Realm under a unique int primary key, with a name, category and featured values,
 * and similar tags linked as further TagRealm objects. No setters are declared, so the class
 * itself offers read-only access.
 */
package ru.zalvizo.data.model.tag;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TagRealm extends RealmObject {
    @PrimaryKey
    private int id;
    private String name;
    private boolean isCategory;
    private int featuredType;
    /**
     * Holds Realm links to other stored tags, not copies of them.
     */
    private RealmList<TagRealm> similarTags;
    /**
     * Icon, cover and counters are all kept as strings; any parsing happens outside this class.
     */
    private String iconJson;
    private String coverJson;
    private String countersJson;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getFeaturedType() {
        return featuredType;
    }

    public RealmList<TagRealm> getsimilarTags() {
        return similarTags;
    }

    public String getIconJson() {
        return iconJson;
    }

    public String getCoverJson() {
        return coverJson;
    }

    public String getCountersJson() {
        return countersJson;
    }
}
