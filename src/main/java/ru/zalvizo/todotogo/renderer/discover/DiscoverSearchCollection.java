/*
 * Wraps the list of search items for the renderer adapter. It exposes range insertion and range
 * removal as public methods that pass straight to the parent list collection, so callers can
 * insert a batch of results at a position or drop a span of rows.
 */
package ru.zalvizo.todotogo.renderer.discover;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.Collection;
import java.util.List;

import ru.zalvizo.todotogo.model.discover.DiscoverSearchModel;

public class DiscoverSearchCollection extends ListAdapteeCollection<DiscoverSearchModel> {

    public DiscoverSearchCollection(List<DiscoverSearchModel> discoverModels) {
        super(discoverModels);
    }

    public boolean addAll(int position,
                          Collection<? extends DiscoverSearchModel> collection) {
        return super.addAll(position, collection);
    }

    public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
    }
}
