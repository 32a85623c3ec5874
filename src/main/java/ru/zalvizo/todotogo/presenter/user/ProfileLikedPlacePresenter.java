/*
 * Drives a paged list of places a user liked. loadPlaces shows loading, sets the offset stream and
 * user id on the interactor, and executes it with an ActionListSubscriber. Each emitted wrapper
 * may clear the view before its actions are mapped and the place part is delivered. Every view
 * call first checks that a view is attached, and detachView unsubscribes the interactor.
 */
package ru.zalvizo.todotogo.presenter.user;

import zalvizo.ru.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.action.BaseActionsInteractor;
import ru.zalvizo.domain.model.Action;
import ru.zalvizo.domain.wrapper.ActionListWrapper;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.mapper.action.ActionToUserProfileViewModelMapper;
import ru.zalvizo.todotogo.view.ProfileLikedPlacesView;

import rx.Observable;

@PerActivity
public class ProfileLikedPlacePresenter extends BasePresenter<ProfileLikedPlacesView>{

    /**
     * Shared between loadPlaces, which configures and executes it, and detachView, which
     * unsubscribes it.
     */
    private final BaseActionsInteractor getUserLikedPlacePagingInteractor;

    @Inject
    ProfileLikedPlacePresenter(@Named("GetUserLikedPlacePagingInteractor")
                                  BaseActionsInteractor getUserLikedPlacePagingInteractor) {
        this.getUserLikedPlacePagingInteractor = getUserLikedPlacePagingInteractor;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Skips the unsubscribe when no interactor was injected, so detach stays safe to call.
        if (getUserLikedPlacePagingInteractor != null) {
            getUserLikedPlacePagingInteractor.unsubscribe();
        }
    }

    /**
     * The offset is a stream, so a single call and subscriber handle every page the interactor
     * delivers.
     */
    public void loadPlaces(Observable<Integer> offset, int userId) {
        // Shown before the request; each callback of ActionListSubscriber hides it again.
        showLoading();
        getUserLikedPlacePagingInteractor.setOffsetObservable(offset);
        getUserLikedPlacePagingInteractor.setUserId(userId);
        getUserLikedPlacePagingInteractor.execute(new ActionListSubscriber());
    }

    /**
     * Receives each page of places. Completion and failure only hide loading, with no message
     * shown for errors.
     */
    private final class ActionListSubscriber extends DefaultSubscriber<ActionListWrapper> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(ActionListWrapper actionListWrapper) {
            // Clearing first keeps the incoming page from being erased along with the previous
            // items.
            if (actionListWrapper.isNeedClearList()) {
                clearAllData();
            }
            hideViewLoading();
            showPlaceCollectionInView(actionListWrapper.getActionList());
        }
    }

    /**
     * A fresh mapper is made for each page, and only the place part of the mapped model is handed
     * to the view.
     */
    private void showPlaceCollectionInView(List<Action> actions) {
        if (isViewAttached()) {
            ActionToUserProfileViewModelMapper actionToUserProfileViewModelMapper =
                    new ActionToUserProfileViewModelMapper();
            getView().userLikedPlacesLoaded(
                    actionToUserProfileViewModelMapper.transform(actions).getPlaces());
        }
    }

    private void showMessage(String message) {
        if (isViewAttached()) {
            getView().showMessage(message);
        }
    }

    private void hideViewLoading() {
        if (isViewAttached())
            getView().hideLoading();
    }

    private void showLoading() {
        if (isViewAttached()) {
            getView().showLoading();
        }
    }

    /**
     * Used only when a wrapper asks for the shown list to be replaced.
     */
    private void clearAllData() {
        if (isViewAttached())
            getView().clearAllData();
    }
}
