/*
 * Wraps one Event as a single row of a detail screen, and the int passed in or fixed by a
 * constructor says which kind of row it is. The getters read fields of the event and fall back to
 * empty strings or empty lists when parts are missing. The gallery can come from the event's own
 * images or be gathered from its content items. Extra state for the row (venue count, total,
 * message response, attached comment) is set later through setters and is only stored and
 * returned.
 */
package ru.zalvizo.todotogo.viewmodel;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.model.ContentItem;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.MessageResponse;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.domain.model.Venue;
import ru.zalvizo.todotogo.mapper.image.ImageToImageModelMapper;
import ru.zalvizo.todotogo.model.image.ImageModel;

public class EventViewModel {

    /**
     * Row kind codes returned by getType; the two-argument constructor takes one of these, while
     * the venue constructor always uses EVENTS_VENUES.
     */
    public static final int SINGLE = -1;
    public static final int INFO = 0;
    public static final int BUTTON = 1;
    public static final int MAP = 2;
    public static final int CONTENT_SHORT = 3;
    public static final int EVENTS_VENUES = 4;
    public static final int COMMENT = 5;
    public static final int COMMENT_HEADER = 6;
    public static final int COMMENT_BUTTON = 7;
    public static final int COMMENT_EMPTY = 8;

    /**
     * Compared with equals against ContentItem.getType to pick gallery items and text items out of
     * the event content.
     */
    private final String GALLERY_TYPE = "gallery";
    private final String TEXT_TYPE = "text";

    private Event event;
    private Venue venue;
    private int eventId;
    private int type;
    private int venuesCount;
    private int total;
    private final ImageToImageModelMapper imageToImageModelMapper;
    /**
     * Buffer owned by this object for images collected from content items; getGallery clears and
     * refills it each time the event has no gallery of its own.
     */
    private List<Image> gallery;
    private MessageResponse messageResponse;
    private CommentViewModel commentViewModel;

    /**
     * Leaves venue null and venuesCount, total and eventId at 0 until setters or callers provide
     * them.
     */
    public EventViewModel(Event event, int type) {
        this.event = event;
        this.type = type;
        gallery = new ArrayList<>();
        imageToImageModelMapper = new ImageToImageModelMapper();
    }

    /**
     * Venue row: stores the venue and its count and forces the type to EVENTS_VENUES, whatever the
     * caller passes.
     */
    public EventViewModel(Venue venue, Event event, int count) {
        this.venue = venue;
        this.event = event;
        this.venuesCount = count;
        this.type = EVENTS_VENUES;
        gallery = new ArrayList<>();
        imageToImageModelMapper = new ImageToImageModelMapper();
    }

    public Event getEvent() {
        return event;
    }

    /**
     * Uses the event's own gallery when it is non-null and non-empty; otherwise concatenates the
     * images of every content item of type gallery, in content order. For example, with no own
     * gallery and content [gallery of 2 images, text, gallery of 1], it maps 3 images. The chosen
     * list is converted by the image mapper.
     */
    public List<ImageModel> getGallery() {
        List<Image> gallery = new ArrayList<>();
        if (event.getGallery() != null && !event.getGallery().isEmpty()) {
            gallery = event.getGallery();
        } else {
            // The buffer is a field, so it must be emptied first; without the clear, repeated
            // calls would append the same images again.
            this.gallery.clear();
            List<ContentItem> content = event.getContent();
            if (content != null && content.size() > 0) for (ContentItem item : content) {
                if (item.getType().equals(GALLERY_TYPE))
                    this.gallery.addAll(item.getGallery());
            }
            gallery = this.gallery;
        }
        return imageToImageModelMapper.transform(gallery);
    }

    /**
     * Returns the text of the first content item of type text whose text is non-null, and skips
     * text items with null text. For content [text with null, gallery, text "A"] it returns "A".
     * It returns "" when there is no content or no such item.
     */
    public String getFirstText() {
        String firstText = "";
        List<ContentItem> content = event.getContent();
        if (content != null && content.size() > 0)
            for (ContentItem item : content) {
                if (item.getType().equals(TEXT_TYPE)) {
                    if (item.getText() != null) {
                        firstText = item.getText();
                        break;
                    }
                }
            }
        return firstText;
    }

    /**
     * Returns the event's own tag list rather than a copy when it exists, so changes to the result
     * reach the event; otherwise it returns a new empty list.
     */
    public List<Tag> getTags() {
        List<Tag> tags = new ArrayList<>();
        if (event != null)
            if (event.getTags() != null)
                tags = event.getTags();
        return tags;
    }

    public Venue getVenue() {
        return venue;
    }

    public String getEventName() {
        String eventName = "";
        if (event != null)
            eventName = event.getTitle();
        return eventName;
    }

    /**
     * Yields "" when either the event or its category is null, so callers get no null from this
     * path.
     */
    public String getCategory() {
        String category = "";
        if (event != null)
            if (event.getCategory() != null)
                category = event.getCategory().getTitle();
        return category;
    }

    /**
     * Returns the event's content list itself when present, and a new empty list when the event or
     * its content is null.
     */
    public List<ContentItem> getContentCollection() {
        List<ContentItem> content = new ArrayList<>();
        if (event != null)
            if (event.getContent() != null)
                content = event.getContent();
        return content;
    }

    public String getDescription() {
        String description = "";
        if (event != null)
            description = event.getDescription();
        return description;
    }

    public int getType() {
        return type;
    }

    public int getEventId() {
        return eventId;
    }

    public int getVenuesCount() {
        return venuesCount;
    }

    public void setVenuesCount(int venuesCount) {
        this.venuesCount = venuesCount;
    }

    public MessageResponse getMessageResponse() {
        return messageResponse;
    }

    public void setMessageResponse(MessageResponse messageResponse) {
        this.messageResponse = messageResponse;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public CommentViewModel getCommentViewModel() {
        return commentViewModel;
    }

    public void setCommentViewModel(CommentViewModel commentViewModel) {
        this.commentViewModel = commentViewModel;
    }

    /**
     * True only when a comment view model is attached, it holds a message, and that message's id
     * is negative; any missing link gives false.
     */
    public boolean isLocalMessage() {
        return commentViewModel != null && commentViewModel.getMessage() != null && commentViewModel.getMessage().getId() < 0;
    }
}
