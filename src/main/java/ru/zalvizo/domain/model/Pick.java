package ru.zalvizo.domain.model;

import java.util.List;

public class Pick {
    public static final String TAG_HOT_TYPE = "tagHot";

    private List<PickItem> pickItems;

    public List<PickItem> getPickItems() {
        return pickItems;
    }

    public void setPickItems(List<PickItem> pickItems) {
        this.pickItems = pickItems;
    }
}
