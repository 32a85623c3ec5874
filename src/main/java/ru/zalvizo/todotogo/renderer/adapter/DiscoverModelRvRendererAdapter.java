/*
 * Adds index-based insert and range removal to the renderer adapter by casting its collection to
 * DiscoverCollection. The collection passed in must be a DiscoverCollection, or each of these
 * calls throws ClassCastException.
 */
package ru.zalvizo.todotogo.renderer.adapter;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.Collection;

import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.renderer.discover.DiscoverCollection;

public class DiscoverModelRvRendererAdapter extends RVRendererAdapter<DiscoverModel> {

    public DiscoverModelRvRendererAdapter(RendererBuilder<DiscoverModel> rendererBuilder, AdapteeCollection<DiscoverModel> collection) {
        super(rendererBuilder, collection);
    }

    public void addAll(int index, Collection<DiscoverModel> collection) {
        ( (DiscoverCollection) getCollection() ).addAll(index, collection);
    }

    public void add(int index, DiscoverModel item) {
        ( (DiscoverCollection) getCollection() ).add(index, item);
    }

    public void removeRange(int fromIndex, int toIndex) {
        ( (DiscoverCollection) getCollection() ).removeRange(fromIndex, toIndex);
    }

    /**
     * Returns the same collection object the adapter renders from, not a snapshot.
     */
    public AdapteeCollection<DiscoverModel> getAllCollection() {
        return getCollection();

    }
}
