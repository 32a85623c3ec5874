/*
 * Defines a Realm-persisted article record made of scalar fields, strings holding structured
 * payloads such as cover, content, image and actions, and links to tag, locale and conversation
 * objects. Each field is reached through a getter and setter pair that returns or assigns the
 * stored value with no checks or conversion. Callers therefore decide what each string contains
 * and keep related fields consistent.
 */
package ru.zalvizo.data.model.article;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ru.zalvizo.data.model.locale.LocaleRealm;
import ru.zalvizo.data.model.tag.TagRealm;
import ru.zalvizo.data.model.u441onversation.ConversationRealm;

public class ArticleRealm extends RealmObject {
    /**
     * Realm keeps one row per id. Saving a second article with an existing id either collides with
     * or replaces the earlier row, depending on the insert call used. An id that was never set is
     * 0.
     */
    @PrimaryKey
    private int id;
    private String name;
    /**
     * The strings ending in Json are opaque text to Realm, so their inner structure can't be
     * queried here and must be parsed by whoever reads them.
     */
    private String actionsJson;
    private String coverJson;
    private int date;
    private boolean isFeatured;
    /**
     * Holds links rather than copies. Each TagRealm lives in its own table, so one tag object can
     * be referenced from many articles and also serve as a category.
     */
    private RealmList<TagRealm> tags;
    private String description;
    private TagRealm category;
    private String contentJson;
    private String imageJson;
    private RealmList<LocaleRealm> locales;
    private long createDate;
    /**
     * Kept separately from name. setName leaves this field untouched, so the two stay in step only
     * if callers set both.
     */
    private String nameLowercase;
    private ConversationRealm conversation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String title) {
        this.name = title;
    }

    public String getCoverJson() {
        return coverJson;
    }

    public void setCoverJson(String coverJson) {
        this.coverJson = coverJson;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    public RealmList<TagRealm> getTags() {
        return tags;
    }

    public void setTags(RealmList<TagRealm> tags) {
        this.tags = tags;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public TagRealm getCategory() {
        return category;
    }

    public void setCategory(TagRealm category) {
        this.category = category;
    }

    public String getContentJson() {
        return contentJson;
    }

    /**
     * Writes contentJson, the same field that getContentJson returns, even though the setter name
     * is shorter.
     */
    public void setContent(String contentJson) {
        this.contentJson = contentJson;
    }

    public String getImageJson() {
        return imageJson;
    }

    public void setImageJson(String imageJson) {
        this.imageJson = imageJson;
    }

    public String getActionsJson() {
        return actionsJson;
    }

    public void setActionsJson(String actionsJson) {
        this.actionsJson = actionsJson;
    }

    public RealmList<LocaleRealm> getLocales() {
        return locales;
    }

    public void setLocales(RealmList<LocaleRealm> locales) {
        this.locales = locales;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getNameLowercase() {
        return nameLowercase;
    }

    public void setNameLowercase(String nameLowercase) {
        this.nameLowercase = nameLowercase;
    }

    public ConversationRealm getConversation() {
        return conversation;
    }

    public void setConversation(ConversationRealm conversation) {
        this.conversation = conversation;
    }
}
