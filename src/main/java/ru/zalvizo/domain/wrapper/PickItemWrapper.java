/*
 * Holds a list of PickItem and the offset it belongs to. It has no clear flag, and the list can be
 * replaced later through setPicks.
 */
package ru.zalvizo.domain.wrapper;

import java.util.List;

import ru.zalvizo.domain.model.PickItem;

public class PickItemWrapper {
    private List<PickItem> picks;
    private int currentOffset;

    public PickItemWrapper(List<PickItem> picks) {
        this.picks = picks;
    }

    public List<PickItem> getPicks() {
        return picks;
    }

    public void setPicks(List<PickItem> picks) {
        this.picks = picks;
    }

    public int getCurrentOffset() {
        return currentOffset;
    }

    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }
}
