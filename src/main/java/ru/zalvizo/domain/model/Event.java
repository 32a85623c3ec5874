/*
 * Event model filled by Jackson: title from JSON "name", start and end times, gallery, and a
 * seance schedule. Helpers give the conversation id with a fallback and the cover image when it is
 * of image type. Others give the part of the schedule from local midnight today, whose first item
 * getClosest returns.
 */
package ru.zalvizo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.ArrayList;
import java.util.Calendar;

public class Event {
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
    /**
     * Longs with no unit fixed by this class; both stay 0 when missing.
     */
    private long start;
    private long end;
    private List<Image> gallery;
    private List<SeanceScheduleItem> seancesSchedule;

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

    public List<Image> getGallery() {
        return gallery;
    }

    public void setGallery(List<Image> gallery) {
        this.gallery = gallery;
    }

    public List<SeanceScheduleItem> getSeancesSchedule() {
        return seancesSchedule;
    }

    public void setSeancesSchedule(List<SeanceScheduleItem> seancesSchedule) {
        this.seancesSchedule = seancesSchedule;
    }

    public int getConversationId(int defaultId) {
        // Falls back to defaultId when conversation is null.
        return conversation != null ? conversation.getConversationId() : defaultId;
    }

    public Image getCoverFromImage() {
        // The constant-first equals keeps a null type from throwing; only an "image" cover yields
        // its image.
        return cover != null && Cover.IMAGE_TYPE.equals(cover.getType()) ? cover.getImage() : null;
    }

    // The first schedule item from today on, or the last one if all are in the past
    public SeanceScheduleItem getClosest() {
        List<SeanceScheduleItem> items = getActualSeanceScheduleItems();
        // The helper returns either null or a non-empty list, so this is null only when the
        // schedule is null or empty.
        return items != null && items.size() > 0 ? items.get(0) : null;
    }

    // The schedule from the closest item on
    public List<SeanceScheduleItem> getActualSeanceScheduleItems() {
        if (seancesSchedule == null || seancesSchedule.isEmpty()) {
            // Null rather than an empty list, which getClosest relies on.
            return null;
        }
        // Local midnight in the default time zone, so items dated earlier today still count as
        // current.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long todayTimestamp = today.getTimeInMillis();
        // Scans in list order and stops at the first day at or after midnight, keeping everything
        // after it. The result contains only upcoming items when the list is sorted by day. For
        // example, with days Mon, Wed, Fri and today Thu, the result is [Fri].
        for (int i = 0; i < seancesSchedule.size(); i++) {
            if (seancesSchedule.get(i).getDay() >= todayTimestamp) {
                // Copies the subList view, so a caller changing the result does not change
                // seancesSchedule.
                return new ArrayList<>(seancesSchedule.subList(i, seancesSchedule.size()));
            }
        }
        // Reached when every day is before today: returns just the last item, so days Mon, Wed,
        // Fri with today Sat give [Fri].
        return new ArrayList<>(seancesSchedule.subList(seancesSchedule.size() - 1, seancesSchedule.size()));
    }
}
