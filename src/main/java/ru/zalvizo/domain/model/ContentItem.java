/*
 * One block of content: a type label with slots for text, a single image, a gallery of images, a
 * list of local images and a widget.
 */
package ru.zalvizo.domain.model;

import java.util.List;

public class ContentItem {
    /**
     * Nothing here links this label to the slot that is filled, so any of the others may be null.
     */
    private String type;
    private String text;
    private Image image;
    private List<Image> gallery;
    /**
     * Holds LocalImage items apart from gallery; this class never merges the two lists.
     */
    private List<LocalImage> galleryUploading;
    private Widget widget;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public List<Image> getGallery() {
        return gallery;
    }

    public void setGallery(List<Image> gallery) {
        this.gallery = gallery;
    }

    public List<LocalImage> getGalleryUploading() {
        return galleryUploading;
    }

    public void setGalleryUploading(List<LocalImage> galleryUploading) {
        this.galleryUploading = galleryUploading;
    }

    public Widget getWidget() {
        return widget;
    }

    public void setWidget(Widget widget) {
        this.widget = widget;
    }
}
