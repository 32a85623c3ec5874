/*
 * Plain holder for four image strings (name, realName, averageColor, imagePath). Setters store
 * values as given and getters return them unchanged, so the format of the color or path is up to
 * the code that fills it.
 */
package ru.zalvizo.domain.model;

public class Image {
    private String name;
    private String realName;
    private String averageColor;
    private String imagePath;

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

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
