/*
 * Pairs an image path with an int bitmapId; both are plain stored values, and bitmapId reads 0
 * until set.
 */
package ru.zalvizo.domain.model;

public class LocalImage {
    private String imagePath;
    private int bitmapId;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getBitmapId() {
        return bitmapId;
    }

    public void setBitmapId(int bitmapId) {
        this.bitmapId = bitmapId;
    }
}
