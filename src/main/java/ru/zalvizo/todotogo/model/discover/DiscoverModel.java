/*
 * Carries a single discover feed item: one payload (pick, event, article, place, tag list, pager
 * places or pager picks) or a dummy flag, plus a tag event counter and a colour extra. getType()
 * turns whichever payload is set into one of the type constants, and isNull() reports whether no
 * payload is set at all.
 */
package ru.zalvizo.todotogo.model.discover;

import java.util.List;

import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.PickItem;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.model.Tag;

public class DiscoverModel {

    /**
     * Type codes returned by getType(); DUMMY_TYPE is -1, outside the 0 to 6 range of the payload
     * types.
     */
    public static final int HOT_TYPE = 0;
    public static final int EVENT_TYPE = 1;
    public static final int ARTICLE_TYPE = 2;
    public static final int PLACE_TYPE = 3;
    public static final int TAGS_TYPE = 4;
    public static final int PAGER_PLACES_TYPE = 5;
    public static final int PAGER_PICKS_TYPE = 6;
    public static final int DUMMY_TYPE = -1;

    private PickItem pickItem;
    private Event event;
    private Article article;
    private Place place;
    private int actualTagsEventCounter;
    private String averageColorTag;
    private List<Tag> tags;
    private List<Place> pagerPlaces;
    private List<PickItem> pagerPickEntities;
    private List<Article> pagerArticles;
    /**
     * Set by the one-argument constructor or by setIsDummy, and it only affects getType() when
     * every payload is null.
     */
    private boolean isDummy;

    public DiscoverModel() {
    }

    public DiscoverModel(boolean isDummy) {
        this.isDummy = isDummy;
    }

    public PickItem getPickItem() {
        return pickItem;
    }

    public void setPickItem(PickItem pickItem) {
        this.pickItem = pickItem;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public List<Place> getPagerPlaces() {
        return pagerPlaces;
    }


    public void setPagerPlaces(List<Place> pagerPlaces) {
        this.pagerPlaces = pagerPlaces;
    }

    public void setPagerPickEntities(List<PickItem> pagerPickEntities) {
        this.pagerPickEntities = pagerPickEntities;
    }

    public List<PickItem> getPagerPickEntities() {
        return pagerPickEntities;
    }

    public boolean isDummy() {
        return isDummy;
    }

    public void setIsDummy(boolean isDummy) {
        this.isDummy = isDummy;
    }

    /**
     * Checks payloads in a fixed order and returns the first match. A model with both an event and
     * a place reports EVENT_TYPE, and a dummy with any payload reports that payload's type.
     */
    public int getType() {

        // With no payload and isDummy false this starting value is returned, which is 0, the same
        // as HOT_TYPE.
        int type = 0;

        if (event != null) {
            type = EVENT_TYPE;
        } else if (pickItem != null) {
            type = HOT_TYPE;
        } else if (article != null) {
            type = ARTICLE_TYPE;
        } else if (place != null) {
            type = PLACE_TYPE;
        } else if (tags != null) {
            type = TAGS_TYPE;
        } else if (pagerPlaces != null) {
            type = PAGER_PLACES_TYPE;
        } else if (pagerPickEntities != null) {
            type = PAGER_PICKS_TYPE;
        } else if (isDummy) {
            type = DUMMY_TYPE;
        }

        return type;
    }

    /**
     * True when all seven payload fields that getType() inspects are null. isDummy is ignored, so
     * a dummy model also counts as null.
     */
    public boolean isNull() {

        return pickItem == null &&
                event == null &&
                place == null &&
                article == null &&
                tags == null &&
                pagerPlaces == null &&
                pagerPickEntities == null;
    }

    public int getActualTagsEventCounter() {
        return actualTagsEventCounter;
    }

    public void setActualTagsEventCounter(int actualTagsEventCounter) {
        this.actualTagsEventCounter = actualTagsEventCounter;
    }

    public String getAverageColorTag() {
        return averageColorTag;
    }

    public void setAverageColorTag(String averageColorTag) {
        this.averageColorTag = averageColorTag;
    }
}
