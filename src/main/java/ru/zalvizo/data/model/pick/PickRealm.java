/*
 * Realm-stored pick keyed by an integer id, grouping an ordered list of pick items with a type, a
 * tag and a locale. It implements RealmModel with the @RealmClass annotation instead of extending
 * RealmObject, so it is stored the same way but has no inherited instance helpers; the static
 * RealmObject methods stand in for those.
 */
package ru.zalvizo.data.model.pick;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import ru.zalvizo.data.model.locale.LocaleRealm;
import ru.zalvizo.data.model.tag.TagRealm;

@RealmClass
public class PickRealm implements RealmModel {
    @PrimaryKey
    private int id;
    private String type;
    /**
     * The RealmList keeps item order, and since it holds links rather than copies, one item can
     * appear in several picks.
     */
    private RealmList<PickItemRealm> entities;
    private TagRealm tag;
    /**
     * The locale is a link to a LocaleRealm row, so changes to that locale show up in every pick
     * that links to it.
     */
    private LocaleRealm locale;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RealmList<PickItemRealm> getEntities() {
        return entities;
    }

    public void setEntities(RealmList<PickItemRealm> entities) {
        this.entities = entities;
    }

    public TagRealm getTag() {
        return tag;
    }

    public void setTag(TagRealm tag) {
        this.tag = tag;
    }

    public LocaleRealm getLocale() {
        return locale;
    }

    public void setLocale(LocaleRealm locale) {
        this.locale = locale;
    }
}
