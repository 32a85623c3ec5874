/*
 * One attachment of a locally composed message, where the type string tells which of the gallery,
 * widget or map position fields is filled.
 */
package ru.zalvizo.domain.model;

import java.util.List;

public class LocalAttachment {
    /**
     * MessageLocal's builder sets this to gallery, widget or mapPosition and fills only the
     * matching field, leaving the others null.
     */
    private String type;
    private List<LocalImage> gallery;
    private Widget widget;
    private MapPosition mapPosition;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<LocalImage> getGallery() {
        return gallery;
    }

    public void setGallery(List<LocalImage> gallery) {
        this.gallery = gallery;
    }

    public Widget getWidget() {
        return widget;
    }

    public void setWidget(Widget widget) {
        this.widget = widget;
    }

    public MapPosition getMapPosition() {
        return mapPosition;
    }

    public void setMapPosition(MapPosition mapPosition) {
        this.mapPosition = mapPosition;
    }
}
