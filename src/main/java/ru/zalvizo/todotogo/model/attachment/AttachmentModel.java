/*
 * Holds one attachment whose kind is fixed at construction by one of the type constants. It keeps
 * a payload field per kind (uri for local images, event, place, article or map position), and
 * getUniqueId() builds a key from the payload that matches the type.
 */
package ru.zalvizo.todotogo.model.attachment;

import android.graphics.Bitmap;
import android.net.Uri;

import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.MapPosition;
import ru.zalvizo.domain.model.Place;

public class AttachmentModel {

    public static final int LOCAL_IMAGE = 0;
    public static final int EVENT = 1;
    public static final int PLACE = 2;
    public static final int ARTICLE = 3;
    public static final int LOCATION = 4;

    /**
     * The type has no setter, so a model cannot change kind after it is created.
     */
    private int type;
    private int index;
    private Uri uri;
    private MapPosition mapPosition;
    private Event event;
    private Place place;
    private Article article;
    private Bitmap localImage;

    public AttachmentModel(int type) {
        this.type = type;
    }

    public Bitmap getLocalImage() {
        return localImage;
    }

    public void setLocalImage(Bitmap localImage) {
        this.localImage = localImage;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public int getType() {
        return type;
    }

    /**
     * Builds an id from the payload that matches the type. If that payload is null, or the type is
     * none of the five constants, the result is the empty string.
     */
    public String getUniqueId() {

        String uniqueId = "";

        // For LOCAL_IMAGE the key is the uri path, and uri must be set first because it is
        // dereferenced without a check.
        if(type==LOCAL_IMAGE)
            uniqueId = uri.getPath();
        else if(type==EVENT && event != null) {
            uniqueId += "event_" + event.getId();
        } else if(type==PLACE && place != null) {
            uniqueId += "place_" + place.getId();
        } else if(type==ARTICLE && article != null) {
            uniqueId += "article_" + article.getId();
        } else if(type==LOCATION && mapPosition != null) {
            // The two coordinates are joined with no separator, so 55.7 and 37.6 give
            // location_55.737.6; the coordinate list needs at least two entries.
            uniqueId += "location_" + String.valueOf(mapPosition.getCoordinates().get(0)) +
                    String.valueOf(mapPosition.getCoordinates().get(1));
        }

        return uniqueId;
    }

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public void setMapPosition(MapPosition mapPosition) {
        this.mapPosition = mapPosition;
    }

    public MapPosition getMapPosition() {
        return mapPosition;
    }
}
