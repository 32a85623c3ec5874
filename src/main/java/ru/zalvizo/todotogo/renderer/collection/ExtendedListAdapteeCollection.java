/*
 * List-backed adaptee collection that only makes removeRange public, so a run of items can be
 * dropped from outside the class hierarchy.
 */
package ru.zalvizo.todotogo.renderer.collection;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.List;

public class ExtendedListAdapteeCollection<T> extends ListAdapteeCollection<T> {

    public ExtendedListAdapteeCollection(List<T> list) {
        super(list);
    }

    /**
     * Delegates unchanged: removal semantics, including index bounds, are the superclass's.
     */
    @Override
    public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
    }
}
