/*
 * Groups a collection of actions into one user profile view model, putting each action's event,
 * place or article into the matching list according to its entity type string. Actions of any
 * other type are skipped, and null or empty input yields a fresh, unfilled view model.
 */
package ru.zalvizo.todotogo.mapper.action;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.domain.model.Action;
import ru.zalvizo.todotogo.viewmodel.UserProfileViewModel;

/**
 * It has no fields, so one shared instance serves every caller.
 */
@Singleton
public class ActionToUserProfileViewModelMapper {

    @Inject
    public ActionToUserProfileViewModelMapper() {
    }

    public UserProfileViewModel transform(final Collection<Action> actionCollection) {
        UserProfileViewModel userProfileViewModel = new UserProfileViewModel();

        if (actionCollection != null && !actionCollection.isEmpty()) {

            for (Action action : actionCollection) {

                if ("events".equals(action.getEntityType())) {

                    // Each list is created on the first matching action, so a type with no actions
                    // keeps whatever the new view model starts with.
                    if (userProfileViewModel.getEvents() == null)
                        userProfileViewModel.setEvents(new ArrayList<>());
                    userProfileViewModel.getEvents().add(action.getEvent());

                } else if ("places".equals(action.getEntityType())) {

                    if (userProfileViewModel.getPlaces() == null)
                        userProfileViewModel.setPlaces(new ArrayList<>());
                    userProfileViewModel.getPlaces().add(action.getPlace());

                } else if ("articles".equals(action.getEntityType())) {

                    if (userProfileViewModel.getArticles() == null)
                        userProfileViewModel.setArticles(new ArrayList<>());
                    userProfileViewModel.getArticles().add(action.getArticle());
                }
            }
        }

        return userProfileViewModel;
    }
}
