/*
 * Receives the user and a list of liked-content view models, and reacts to logout and to a request
 * to edit the profile.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.domain.model.User;
import ru.zalvizo.todotogo.viewmodel.UserProfileViewModel;

public interface UserProfileView extends ToDoToGoView {
    void userLoaded(User user);

    void userLogout();

    void editProfile();

    void userLikedLoaded(List<UserProfileViewModel> userProfileViewModels);
}
