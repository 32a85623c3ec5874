/*
 * Wraps one Place as a single row of a detail screen, and the int passed to the constructor says
 * which kind of row it is. The getters read the place's name, address, category, tags and content,
 * falling back to empty values when parts are missing. The gallery is the place's own images or
 * images gathered from its content items. The second constructor also carries a list of events
 * with a total, which setters can replace later, along with a message response and an attached
 * comment.
 */
package ru.zalvizo.todotogo.viewmodel;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.model.ContentItem;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.MessageResponse;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.todotogo.mapper.image.ImageToImageModelMapper;
import ru.zalvizo.todotogo.model.image.ImageModel;

public class PlaceViewModel {

    /**
     * Row kind codes returned by getType; unlike the event model, both constructors take the type
     * from the caller.
     */
    public static final int SINGLE = -1;
    public static final int INFO = 0;
    public static final int BUTTON = 1;
    public static final int MAP = 2;
    public static final int CONTENT_SHORT = 3;
    public static final int EVENTS_LIST = 4;
    public static final int COMMENT = 5;
    public static final int COMMENT_HEADER = 6;
    public static final int COMMENT_BUTTON = 7;
    public static final int COMMENT_EMPTY = 8;

    /**
     * Matched with equals against ContentItem.getType to select gallery and text content items.
     */
    private final String GALLERY_TYPE = "gallery";
    private final String TEXT_TYPE = "text";

    private Place place;
    private int type;
    private final ImageToImageModelMapper imageToImageModelMapper;
    /**
     * Reused buffer for images gathered from content items; getGallery clears and refills it
     * whenever the place has no gallery of its own.
     */
    private List<Image> gallery;
    private List<Event> events;
    private int total;
    private MessageResponse messageResponse;
    private CommentViewModel commentViewModel;

    public PlaceViewModel(Place place, int type) {
        this.place = place;
        this.type = type;
        gallery = new ArrayList<>();
        imageToImageModelMapper = new ImageToImageModelMapper();
    }

    /**
     * Row that also carries events for the place and a total, both stored as given.
     */
    public PlaceViewModel(Place place, List<Event> events, int total, int type) {
        this.place = place;
        this.events = events;
        this.total = total;
        this.type = type;
        gallery = new ArrayList<>();
        imageToImageModelMapper = new ImageToImageModelMapper();
    }

    public Place getPlace() {
        return place;
    }

    /**
     * The place's own gallery wins when it is non-null and non-empty. Otherwise the images of all
     * content items of type gallery are appended in content order: content [gallery with 1 image,
     * gallery with 3 images] yields 4 images. The result goes through the image mapper.
     */
    public List<ImageModel> getGallery() {
        List<Image> gallery = new ArrayList<>();
        if (place.getGallery() != null && !place.getGallery().isEmpty()) {
            gallery = place.getGallery();
        } else {
            // Clearing matters because the buffer outlives the call; skipping it would duplicate
            // images on each later call.
            this.gallery.clear();
            List<ContentItem> content = place.getContent();
            if (content != null && content.size() > 0) for (ContentItem item : content) {
                if (item.getType().equals(GALLERY_TYPE))
                    this.gallery.addAll(item.getGallery());
            }
            gallery = this.gallery;
        }
        return imageToImageModelMapper.transform(gallery);
    }

    /**
     * Scans the content in order and stops at the first text item with non-null text; for
     * [gallery, text with null, text "B"] it returns "B", and it returns "" when no such item
     * exists.
     */
    public String getFirstText() {
        String firstText = "";
        List<ContentItem> content = place.getContent();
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
     * Hands back the place's own tag list when it exists, not a copy, and a new empty list when
     * the place or its tags are null.
     */
    public List<Tag> getTags() {
        List<Tag> tags = new ArrayList<>();
        if (place != null)
            if (place.getTags() != null)
                tags = place.getTags();
        return tags;
    }

    public String getPlaceName() {
        String placeName = "";
        if (place != null)
            placeName = place.getName();
        return placeName;
    }

    public String getAddress() {
        String placeAddress = "";
        if (place != null)
            placeAddress = place.getAddress();
        return placeAddress;
    }

    /**
     * Returns "" when the place or its category is null.
     */
    public String getCategory() {
        String category = "";
        if (place != null) {
            if (place.getCategory() != null)
                category = place.getCategory().getTitle();
        }
        return category;
    }

    /**
     * Returns the place's content list itself when present, and a new empty list otherwise.
     */
    public List<ContentItem> getContentCollection() {
        List<ContentItem> content = new ArrayList<>();
        if (place != null) {
            if (place.getContent() != null)
                content = place.getContent();
        }
        return content;
    }

    public String getDescription() {
        String desciription = "";
        if (place != null) {
            desciription = place.getDescription();
        }
        return desciription;
    }

    public int getType() {
        return type;
    }

    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public MessageResponse getMessageResponse() {
        return messageResponse;
    }

    public void setMessageResponse(MessageResponse messageResponse) {
        this.messageResponse = messageResponse;
    }

    public CommentViewModel getCommentViewModel() {
        return commentViewModel;
    }

    public void setCommentViewModel(CommentViewModel commentViewModel) {
        this.commentViewModel = commentViewModel;
    }
}
