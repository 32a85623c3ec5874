/*
 * Plain model of one message attachment: a type string alongside a gallery of images, a widget and
 * a map position. Nothing here ties the type to which of the other fields is filled, so any of
 * them may be set or left null.
 */
package ru.zalvizo.data.model.message;

import java.util.List;

import ru.zalvizo.data.model.image.ImageEntity;
import ru.zalvizo.data.model.mapposition.MapPositionEntity;

public class AttachmentEntity {

    private String type;
    private List<ImageEntity> gallery;
    private WidgetEntity widget;
    private MapPositionEntity mapPosition;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ImageEntity> getGallery() {
        return gallery;
    }

    public void setGallery(List<ImageEntity> gallery) {
        this.gallery = gallery;
    }

    public WidgetEntity getWidget() {
        return widget;
    }

    public void setWidget(WidgetEntity widget) {
        this.widget = widget;
    }

    public MapPositionEntity getMapPosition() {
        return mapPosition;
    }

    public void setMapPosition(MapPositionEntity mapPosition) {
        this.mapPosition = mapPosition;
    }
}
