/*
 * Groups a list of PickItem objects with an int id, a type string, a Tag and a Locale, each set
 * through setters. TAG_HOT_TYPE names one string value that type can be compared with.
 */
package ru.zalvizo.domain.model;

import java.util.List;

public class Pick {
    public static final String TAG_HOT_TYPE = "tagHot";

    private int id;
    private String type;
    private List<PickItem> pickItems;
    private Tag tag;
    private Locale locale;

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public List<PickItem> getPickItems() {
        return pickItems;
    }

    public void setPickItems(List<PickItem> pickItems) {
        this.pickItems = pickItems;
    }
}
