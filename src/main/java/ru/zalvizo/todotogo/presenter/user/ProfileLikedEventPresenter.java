/*
 * Drives a paged list of events a user liked. loadEvents shows loading, gives the interactor the
 * offset stream and user id, and subscribes. Each wrapper the interactor emits can clear the view
 * first; its actions are then mapped, and only the event part is shown. View calls are skipped
 * while no view is attached, and detachView unsubscribes the interactor.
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
import ru.zalvizo.todotogo.view.ProfileLikedEventsView;

import rx.Observable;

@PerActivity
public class ProfileLikedEventPresenter extends BasePresenter<ProfileLikedEventsView> {

    /**
     * loadEvents configures this interactor with offset and user id before execute, and detachView
     * cancels it.
     */
    private final BaseActionsInteractor getUserLikedEventPagingInteractor;

    @Inject
    ProfileLikedEventPresenter(@Named("GetUserLikedEventPagingInteractor")
                                  BaseActionsInteractor getUserLikedEventPagingInteractor) {
        this.getUserLikedEventPagingInteractor = getUserLikedEventPagingInteractor;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // The null check keeps detaching from throwing when no interactor was supplied.
        if (getUserLikedEventPagingInteractor != null) {
            getUserLikedEventPagingInteractor.unsubscribe();
        }
    }

    public void initialize() {

    }

    /**
     * One call covers all pages: the offset observable is handed over whole, and every emitted
     * wrapper goes to the same subscriber.
     */
    public void loadEvents(Observable<Integer> offset, int userId) {
        // Loading is shown before execute; any of the three subscriber callbacks hides it.
        showLoading();
        getUserLikedEventPagingInteractor.setOffsetObservable(offset);
        getUserLikedEventPagingInteractor.setUserId(userId);
        getUserLikedEventPagingInteractor.execute(new ActionListSubscriber());
    }

    /**
     * Handles each page of events. Completion and errors only hide loading, so an error produces
     * no message.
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
            // The clear has to run before the new events are shown, or they would be removed
            // together with the old list.
            if (actionListWrapper.isNeedClearList()) {
                clearAllData();
            }
            hideViewLoading();
            showEventCollectionInView(actionListWrapper.getActionList());
        }
    }

    /**
     * The mapper is created for each page, and from the grouped result of transform only getEvents
     * is passed to the view.
     */
    private void showEventCollectionInView(List<Action> actions) {
        if (isViewAttached()) {
            ActionToUserProfileViewModelMapper actionToUserProfileViewModelMapper =
                    new ActionToUserProfileViewModelMapper();
            getView().userLikedEventsLoaded(
                    actionToUserProfileViewModelMapper.transform(actions).getEvents());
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
     * Called only when a wrapper flags that the list must be replaced instead of appended to.
     */
    private void clearAllData() {
        if (isViewAttached())
            getView().clearAllData();
    }
}
