/*
 * Image description read from data as three text fields, none of them checked, so any may be null
 * or empty.
 */
package ru.zalvizo.data.model.image;

public class ImageEntity {

    private String name;
    private String realName;
    /**
     * Kept as raw text; nothing here parses it into a color value.
     */
    private String averageColor;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAverageColor() {
        return averageColor;
    }

    public void setAverageColor(String averageColor) {
        this.averageColor = averageColor;
    }
}
