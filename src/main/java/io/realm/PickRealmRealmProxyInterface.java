/*
 * Declares Realm accessor pairs for a pick: an id, a type string, a linked tag and locale, and an
 * ordered RealmList of pick items.
 */
package io.realm;

public interface PickRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public ru.zalvizo.data.model.tag.TagRealm realmGet$tag();
    public void realmSet$tag(ru.zalvizo.data.model.tag.TagRealm value);
    public ru.zalvizo.data.model.locale.LocaleRealm realmGet$locale();
    public void realmSet$locale(ru.zalvizo.data.model.locale.LocaleRealm value);
    /**
     * Each PickItemRealm in entities can in turn link an event, a place or an article.
     */
    public io.realm.RealmList<ru.zalvizo.data.model.pick.PickItemRealm> realmGet$entities();
    public void realmSet$entities(io.realm.RealmList<ru.zalvizo.data.model.pick.PickItemRealm> value);
}
