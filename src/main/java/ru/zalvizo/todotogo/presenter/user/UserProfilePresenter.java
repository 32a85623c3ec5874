/*
 * Drives the user profile screen. initialize shows a loading state and starts two requests at
 * once: one for the user's details and one for the lists of actions that user liked. Each request
 * has its own inner subscriber, which hides the loading state and passes results to the view.
 * Sign-out runs a third use case, and its success tells the view to log out. Every call to the
 * view first checks that the view is attached, and detachView cancels all three use cases.
 */
package ru.zalvizo.todotogo.presenter.user;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.action.GetUserLikedInteractor;
import ru.zalvizo.domain.model.User;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.domain.wrapper.ActionListWrapper;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.mapper.action.ActionToUserProfileViewModelMapper;
import ru.zalvizo.todotogo.view.UserProfileView;
import ru.zalvizo.todotogo.viewmodel.UserProfileViewModel;

@PerActivity
public class UserProfilePresenter
        extends BasePresenter<UserProfileView> {

    private final UseCase getUserDetailsInteractor;

    private final UseCase signoutInteractor;

    /**
     * Kept as its concrete type because loadUser calls setUserId on it and then executes what that
     * call returns.
     */
    private final GetUserLikedInteractor getUserLikedInteractor;

    private final AuthService authService;

    private int userId;

    @Inject
    public UserProfilePresenter(@Named("GetUserDetailsInteractor") UseCase getUserDetailsInteractor,
                                @Named("SignoutInteractor") UseCase signoutInteractor,
                                @Named("GetUserLikedInteractor") GetUserLikedInteractor getUserLikedInteractor,
                                AuthService authService) {
        this.getUserDetailsInteractor = getUserDetailsInteractor;
        this.signoutInteractor = signoutInteractor;
        this.getUserLikedInteractor = getUserLikedInteractor;
        this.authService = authService;
    }

    /**
     * Unsubscribing stops callbacks from reaching a presenter whose view has gone; the null checks
     * let detach run even when a use case was never supplied.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (getUserDetailsInteractor != null) {
            getUserDetailsInteractor.unsubscribe();
        }
        if (signoutInteractor != null) {
            signoutInteractor.unsubscribe();
        }
        if (getUserLikedInteractor != null) {
            getUserLikedInteractor.unsubscribe();
        }
    }

    /**
     * Loading is shown before the requests start. The first callback from either subscriber hides
     * it, so it can vanish before both results have arrived.
     */
    public void initialize() {
        showLoading();
        loadUser();
    }

    /**
     * No loading state is shown here, yet SignoutSubscriber still hides it on completion or error.
     */
    public void signout() {
        signoutInteractor.execute(new SignoutSubscriber());
    }

    public void edit() {
        if (isViewAttached()) {
            getView().editProfile();
        }
    }

    /**
     * The two requests are not ordered against each other; the liked lists are requested for the
     * id authService reports at call time.
     */
    private void loadUser() {
        getUserDetailsInteractor.execute(new UserSubscriber());
        getUserLikedInteractor
                .setUserId(authService.getUserId())
                .execute(new LikedSubscriber());
    }

    private void showUser(User user) {
        if (isViewAttached()) {
            getView().userLoaded(user);
        }
    }

    /**
     * A wrapper with 3 actions and a total of 20 becomes one model built by the mapper from those
     * 3 actions, with its total set to 20.
     */
    private UserProfileViewModel getUserProfileViewModel(ActionListWrapper actions) {
        ActionToUserProfileViewModelMapper actionToUserProfileViewModelMapper = new ActionToUserProfileViewModelMapper();
        UserProfileViewModel userProfileViewModel = actionToUserProfileViewModelMapper.transform(actions.getActionList());
        userProfileViewModel.setTotal(actions.getTotal());
        return userProfileViewModel;
    }

    /**
     * One view model is built per wrapper, in input order. An empty input gives an empty list to
     * the view, and mapping still runs when the view is detached; only the hand-off is skipped.
     */
    private void showLikedInView(List<ActionListWrapper> actions) {
        List<UserProfileViewModel> userProfileViewModelList = new ArrayList<>();
        for (ActionListWrapper action : actions) {
            UserProfileViewModel userProfileViewModel = getUserProfileViewModel(action);
            userProfileViewModelList.add(userProfileViewModel);
        }
        if (isViewAttached()) {
            getView().userLikedLoaded(userProfileViewModelList);
        }

    }

    private void userLogout() {
        if (isViewAttached()) {
            getView().userLogout();
        }
    }

    private void showMessage(String message) {
        if (isViewAttached()) {
            getView().showMessage(message);
        }
    }

    private void hideViewLoading() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
    }

    private void showLoading() {
        if (isViewAttached()) {
            getView().showLoading();
        }
    }

    /**
     * Every callback hides the loading state, so an error leaves the screen with no loading
     * indicator and no user data, and shows no message.
     */
    private final class UserSubscriber extends DefaultSubscriber<User> {

        @Override
        public void onCompleted() {
            UserProfilePresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            UserProfilePresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(User user) {
            UserProfilePresenter.this.hideViewLoading();
            UserProfilePresenter.this.showUser(user);
        }
    }

    private final class LikedSubscriber extends DefaultSubscriber<List<ActionListWrapper>> {

        @Override
        public void onCompleted() {
            UserProfilePresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            UserProfilePresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(List<ActionListWrapper> actions) {
            // A null list is skipped here; onCompleted or onError then hides the loading state
            // instead.
            if (actions != null) {
                UserProfilePresenter.this.hideViewLoading();
                UserProfilePresenter.this.showLikedInView(actions);
            }
        }
    }

    /**
     * Typed on Void, so onNext carries no data; its arrival alone signals a successful sign-out.
     */
    private final class SignoutSubscriber extends DefaultSubscriber<Void> {

        @Override
        public void onCompleted() {
            UserProfilePresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            UserProfilePresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(Void result) {
            UserProfilePresenter.this.userLogout();
        }
    }


}
