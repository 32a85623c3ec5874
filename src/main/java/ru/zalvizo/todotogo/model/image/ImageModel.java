/*
 * Serializable bean describing one image: name, average colour string, type tag, local image path,
 * bitmap id and list index. Every field starts as null or 0 and is filled only through setters.
 * TYPE_UPLOADING is a type value declared alongside the fields for comparison with getType.
 */
package ru.zalvizo.todotogo.model.image;

import java.io.Serializable;

public class ImageModel implements Serializable {

    /**
     * This is a String, so checks against getType should use equals; identity comparison only
     * works if the same constant instance was stored.
     */
    public static final String TYPE_UPLOADING = "uploading";

    private String name;
    private String averageColor;
    private String type;
    private int bitmapId;
    private String imagePath;
    private int index;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAverageColor() {
        return averageColor;
    }

    public void setAverageColor(String averageColor) {
        this.averageColor = averageColor;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBitmapId(int bitmapId) {
        this.bitmapId = bitmapId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
