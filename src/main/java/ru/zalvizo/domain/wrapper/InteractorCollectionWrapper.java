/*
 * Generic page of items that records whether it came from local storage and which offset it
 * belongs to. The no-argument constructor builds a clear marker with a null collection.
 */
package ru.zalvizo.domain.wrapper;

import java.util.List;

public class InteractorCollectionWrapper<T> {

    private List<T> collection;
    /**
     * Set only by the list constructor; the clear marker leaves it false.
     */
    private boolean isLocal;
    private int offset;
    private boolean needClear = false;

    public InteractorCollectionWrapper(List<T> collection, boolean isLocal) {
        this.collection = collection;
        this.isLocal = isLocal;
    }

    public InteractorCollectionWrapper() {
        this.needClear = true;
    }

    public List<T> getCollection() {
        return collection;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public boolean isNeedClear() {
        return needClear;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
