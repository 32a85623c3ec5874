/*
 * Adds index-based insert, single removal and range removal to the renderer adapter by casting its
 * collection to UserProfileViewModelCollection. A collection of any other type passed to the
 * constructor makes each of these calls throw ClassCastException.
 */
package ru.zalvizo.todotogo.renderer.adapter;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.Collection;

import ru.zalvizo.todotogo.renderer.user.UserProfileViewModelCollection;
import ru.zalvizo.todotogo.viewmodel.UserProfileViewModel;

public class UserProfileViewModelRvRendererAdapter extends RVRendererAdapter<UserProfileViewModel> {

    public UserProfileViewModelRvRendererAdapter(RendererBuilder<UserProfileViewModel> rendererBuilder, AdapteeCollection<UserProfileViewModel> collection) {
        super(rendererBuilder, collection);
    }

    public void addAll(int index, Collection<UserProfileViewModel> collection) {
        ( (UserProfileViewModelCollection) getCollection() ).addAll(index, collection);
    }

    public void add(int index, UserProfileViewModel item) {
        ( (UserProfileViewModelCollection) getCollection() ).add(index, item);
    }

    /**
     * The bounds are passed through unchanged; whether toIndex is included is decided by
     * UserProfileViewModelCollection.
     */
    public void removeRange(int fromIndex, int toIndex) {
        ( (UserProfileViewModelCollection) getCollection() ).removeRange(fromIndex, toIndex);
    }

    public void remove(int i) {
        ( (UserProfileViewModelCollection) getCollection() ).remove(i);
    }

    /**
     * Returns the same collection object the adapter renders from, not a snapshot.
     */
    public AdapteeCollection<UserProfileViewModel> getAllCollection() {
        return getCollection();

    }
}
