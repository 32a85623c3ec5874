/*
 * Defines a Realm-persisted event record shaped like the article model. It holds scalar fields,
 * strings carrying cover, image, content, actions, gallery and seance schedule payloads, and links
 * to tags, a category tag, locales and a conversation. On top of that it adds a start and end
 * pair, a rating, and place ids kept as a list of RealmInt wrappers. Getters and setters pass
 * values straight through, so the order of start against end and the contents of each string are
 * left to the callers.
 */
package ru.zalvizo.data.model.event;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ru.zalvizo.data.model.base.RealmInt;
import ru.zalvizo.data.model.locale.LocaleRealm;
import ru.zalvizo.data.model.tag.TagRealm;
import ru.zalvizo.data.model.u441onversation.ConversationRealm;

public class EventRealm extends RealmObject {

    /**
     * Realm keeps one row per id. Saving another event with the same id hits the existing row, and
     * an id that was never set is 0.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String coverJson;
    private String imageJson;
    private RealmList<TagRealm> tags;
    /**
     * The place ids are wrapped in RealmInt objects, so each entry is its own Realm row and its
     * number is read back through getVal.
     */
    private RealmList<RealmInt> placeIds;
    private String description;
    private TagRealm category;
    private String actionsJson;
    private boolean isFeatured;
    /**
     * start and end are stored exactly as given. Nothing here checks that end comes after start,
     * or which time unit the values use.
     */
    private long start;
    private long end;
    private String seancesScheduleJson;
    private RealmList<LocaleRealm> locales;
    private String contentJson;
    /**
     * A plain double with no range enforced. An event whose rating was never set reads as 0.0.
     */
    private double rating;
    private long createDate;
    private String galleryJson;
    /**
     * Kept separately from name. setName leaves this field untouched, so the two match only if
     * callers set both.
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

    /**
     * Writes coverJson, the field that getCoverJson returns.
     */
    public void setCover(String coverJson) {
        this.coverJson = coverJson;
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

    public String getImageJson() {
        return imageJson;
    }

    /**
     * Writes imageJson, the field that getImageJson returns.
     */
    public void setImage(String imageJson) {
        this.imageJson = imageJson;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public String getActionsJson() {
        return actionsJson;
    }

    public void setActionsJson(String actionsJson) {
        this.actionsJson = actionsJson;
    }

    public String getSeancesScheduleJson() {
        return seancesScheduleJson;
    }

    public void setSeancesScheduleJson(String seancesScheduleJson) {
        this.seancesScheduleJson = seancesScheduleJson;
    }

    public String getContentJson() {
        return contentJson;
    }

    public void setContentJson(String contentJson) {
        this.contentJson = contentJson;
    }

    public RealmList<LocaleRealm> getLocales() {
        return locales;
    }

    public void setLocales(RealmList<LocaleRealm> locales) {
        this.locales = locales;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getGalleryJson() {
        return galleryJson;
    }

    public void setGalleryJson(String galleryJson) {
        this.galleryJson = galleryJson;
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

    public RealmList<RealmInt> getPlaceIds() {
        return placeIds;
    }

    /**
     * Replaces the whole list reference. On an object not yet managed by Realm this is a plain
     * field assignment, so later changes to the passed list show through getPlaceIds.
     */
    public void setPlaceIds(RealmList<RealmInt> placeIds) {
        this.placeIds = placeIds;
    }
}
