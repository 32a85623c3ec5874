/*
 * Wraps a list of DiscoverModel items as the collection behind a renderer adapter. Both overrides
 * forward to ListAdapteeCollection unchanged, so inserting at a position and removing a range
 * behave exactly as in the parent.
 */
package ru.zalvizo.todotogo.renderer.discover;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.Collection;
import java.util.List;

import ru.zalvizo.todotogo.model.discover.DiscoverModel;

public class DiscoverCollection extends ListAdapteeCollection<DiscoverModel> {

    public DiscoverCollection(List<DiscoverModel> list) {
        super(list);
    }

    @Override
    public boolean addAll(int location, Collection<? extends DiscoverModel> collection) {
        return super.addAll(location, collection);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
    }
}
