/*
 * Article model filled by Jackson, with the title taken from the JSON key "name". Two helpers read
 * the conversation id with a fallback and return the cover image only when the cover is of image
 * type.
 */
package ru.zalvizo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class Article {
    private int id;
    /**
     * Maps JSON "name" to title, so renaming the field does not change the expected key.
     */
    @JsonProperty("name")
    private String title;
    private String description;
    private Image image;
    private Cover cover;
    private Tag category;
    private List<Tag> tags;
    private List<ContentItem> content;
    private ActionInfo actions;
    private Conversation conversation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public Cover getCover() {
        return cover;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public Tag getCategory() {
        return category;
    }

    public void setCategory(Tag category) {
        this.category = category;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public List<ContentItem> getContent() {
        return content;
    }

    public void setContent(List<ContentItem> content) {
        this.content = content;
    }

    public ActionInfo getActions() {
        return actions;
    }

    public void setActions(ActionInfo actions) {
        this.actions = actions;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    /**
     * Returns the conversation's id, or defaultId when no conversation is set; for example, with
     * no conversation, getConversationId(-1) gives -1.
     */
    public int getConversationId(int defaultId) {
        return conversation != null ? conversation.getConversationId() : defaultId;
    }

    public Image getCoverFromImage() {
        // Calling equals on the constant keeps a null cover type from throwing; a null cover or
        // any type other than "image" gives null.
        return cover != null && Cover.IMAGE_TYPE.equals(cover.getType()) ? cover.getImage() : null;
    }
}
