/*
 * Carries a page of places and its offset. The no-argument constructor yields a clear-list marker
 * whose placeList is null.
 */
package ru.zalvizo.domain.wrapper;

import java.util.List;

import ru.zalvizo.domain.model.Place;

public class PlaceListWrapper {
    private List<Place> placeList;
    private boolean needClearList = false;
    private int currentOffset;

    public PlaceListWrapper(List<Place> placeList) {
        this.placeList = placeList;
        this.needClearList = false;
    }

    public PlaceListWrapper() {
        this.needClearList = true;
    }

    public List<Place> getPlaceList() {
        return placeList;
    }

    public boolean isNeedClearList() {
        return needClearList;
    }

    public int getCurrentOffset() {
        return currentOffset;
    }

    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }
}
