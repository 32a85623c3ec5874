/*
 * Declares the accessor pairs Realm uses to read and write each field of a stored record. Besides
 * scalars, four fields hold JSON kept as raw strings (image, cover, content, actions), one links a
 * single tag as category, two hold RealmLists of locales and tags, and one links a conversation.
 */
package io.realm;

public interface ArticleRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public long realmGet$createDate();
    public void realmSet$createDate(long value);
    /**
     * nameLowercase has its own setter, separate from name, so callers that want both kept in step
     * must set each one.
     */
    public String realmGet$nameLowercase();
    public void realmSet$nameLowercase(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$imageJson();
    public void realmSet$imageJson(String value);
    public String realmGet$coverJson();
    public void realmSet$coverJson(String value);
    /**
     * date is an int while createDate is a long; they are distinct fields with their own
     * accessors.
     */
    public int realmGet$date();
    public void realmSet$date(int value);
    public String realmGet$contentJson();
    public void realmSet$contentJson(String value);
    public String realmGet$actionsJson();
    public void realmSet$actionsJson(String value);
    public ru.zalvizo.data.model.tag.TagRealm realmGet$category();
    public void realmSet$category(ru.zalvizo.data.model.tag.TagRealm value);
    public io.realm.RealmList<ru.zalvizo.data.model.locale.LocaleRealm> realmGet$locales();
    public void realmSet$locales(io.realm.RealmList<ru.zalvizo.data.model.locale.LocaleRealm> value);
    public io.realm.RealmList<ru.zalvizo.data.model.tag.TagRealm> realmGet$tags();
    public void realmSet$tags(io.realm.RealmList<ru.zalvizo.data.model.tag.TagRealm> value);
    public ru.zalvizo.data.model.u441onversation.ConversationRealm realmGet$conversation();
    public void realmSet$conversation(ru.zalvizo.data.model.u441onversation.ConversationRealm value);
    public boolean realmGet$isFeatured();
    public void realmSet$isFeatured(boolean value);
}
