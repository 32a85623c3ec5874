/*
 * Cover made of a type label and an image.
 */
package ru.zalvizo.domain.model;

public class Cover {
    /**
     * Article and Event compare the cover type with this value to decide whether the cover yields
     * an image.
     */
    public static final String IMAGE_TYPE = "image";

    private String type;
    private Image image;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }
}
