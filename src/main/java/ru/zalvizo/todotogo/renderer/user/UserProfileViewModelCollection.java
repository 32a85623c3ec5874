/*
 * Holds the user profile view models as the list behind the Renderers adapter. The constructor
 * hands the list to ListAdapteeCollection, and the two overrides pass index-based bulk insert and
 * range removal straight to the base class unchanged.
 */
package ru.zalvizo.todotogo.renderer.user;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.Collection;
import java.util.List;

import ru.zalvizo.todotogo.viewmodel.UserProfileViewModel;

public class UserProfileViewModelCollection extends ListAdapteeCollection<UserProfileViewModel> {

    public UserProfileViewModelCollection(List<UserProfileViewModel> userProfileViewModels) {
        super(userProfileViewModels);
    }

    @Override
    public boolean addAll(int index, Collection<? extends UserProfileViewModel> collection) {
        // The index must be a valid insert position in the wrapped list.
        return super.addAll(index, collection);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
    }
}
