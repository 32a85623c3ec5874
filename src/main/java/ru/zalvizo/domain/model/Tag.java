/*
 * Tag or category entity mapped by Jackson, where the JSON name maps to the title property and
 * similar tags can be listed. It also picks a display colour from a fixed palette by id.
 */
package ru.zalvizo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class Tag {
    private int id;
    /**
     * Jackson reads and writes this field under the JSON key name.
     */
    @JsonProperty("name")
    private String title;
    private Image icon;
    private Cover cover;
    private boolean isCategory;
    private int featuredType;
    private Counter counters;
    private List<Tag> similar;
    /**
     * Fifteen hex colour codes without a leading hash; the count must stay fifteen because
     * getRandomColor takes the id modulo 15.
     */
    private String[] RANDOM_COLORS = {
            "A35AB6", "AB67F8", "FBB146", "FF5A43",
            "BFBCC8", "49B9E9", "5F748A", "F63E61",
            "3E6072", "DC4E41", "FD8944", "FC3D39",
            "53D769", "91C444", "419BF9"};

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Image getIcon() {
        return icon;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    public Cover getCover() {
        return cover;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public List<Tag> getSimilar() {
        return similar;
    }

    public void setSimilar(List<Tag> similar) {
        this.similar = similar;
    }

    public boolean isCategory() {
        return isCategory;
    }

    public void setIsCategory(boolean isCategory) {
        this.isCategory = isCategory;
    }

    public int getFeaturedType() {
        return featuredType;
    }

    public void setFeaturedType(int featuredType) {
        this.featuredType = featuredType;
    }

    public Counter getCounters() {
        return counters;
    }

    public void setCounters(Counter counters) {
        this.counters = counters;
    }

    /**
     * The same id always gives the same colour; for example, id 17 gives 17 % 15 = 2, the third
     * entry. A negative id gives a negative remainder and throws ArrayIndexOutOfBoundsException.
     */
    public String getRandomColor() {
        return RANDOM_COLORS[id % 15];
    }
}
