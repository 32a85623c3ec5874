/*
 * Drives a paged list of articles a user liked. loadArticles shows loading, passes the offset
 * stream and user id to the injected interactor, and subscribes an ActionListSubscriber. Each
 * emitted ActionListWrapper may first empty the view; its actions are then mapped, and only the
 * article part reaches the view. Every view call checks isViewAttached first, and detachView
 * unsubscribes the interactor.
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
import ru.zalvizo.todotogo.view.ProfileLikedArticlesView;

import rx.Observable;

@PerActivity
public class ProfileLikedArticlePresenter extends BasePresenter<ProfileLikedArticlesView>{

    /**
     * loadArticles sets the offset observable and user id on this interactor before execute, and
     * detachView unsubscribes it, so both methods share it.
     */
    private final BaseActionsInteractor getUserLikedArticlePagingInteractor;

    @Inject
    ProfileLikedArticlePresenter(@Named("GetUserLikedArticlePagingInteractor")
                                  BaseActionsInteractor getUserLikedArticlePagingInteractor) {
        this.getUserLikedArticlePagingInteractor = getUserLikedArticlePagingInteractor;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Guards against an interactor that was never supplied, so detaching cannot throw before
        // the base detach has already run.
        if (getUserLikedArticlePagingInteractor != null) {
            getUserLikedArticlePagingInteractor.unsubscribe();
        }
    }

    public void initialize() {

    }

    /**
     * The offset arrives as a stream, not a single number, so one call serves the whole paging
     * session, and a single subscriber receives every wrapper the interactor emits.
     */
    public void loadArticles(Observable<Integer> offset, int userId) {
        // Loading is shown before the request starts; every subscriber callback hides it again,
        // whether data, completion or an error comes back.
        showLoading();
        getUserLikedArticlePagingInteractor.setOffsetObservable(offset);
        getUserLikedArticlePagingInteractor.setUserId(userId);
        getUserLikedArticlePagingInteractor.execute(new ActionListSubscriber());
    }

    /**
     * Receives each page wrapper. Completion and errors only hide loading, so a failed page shows
     * no message to the user.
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
            // Clearing must come before the new page is shown; otherwise the fresh items would be
            // wiped along with the old ones.
            if (actionListWrapper.isNeedClearList()) {
                clearAllData();
            }
            hideViewLoading();
            showArticleCollectionInView(actionListWrapper.getActionList());
        }
    }

    /**
     * A new mapper is made for each page. transform groups the actions into a profile model, and
     * only its article part is handed to the view.
     */
    private void showArticleCollectionInView(List<Action> actions) {
        if (isViewAttached()) {
            ActionToUserProfileViewModelMapper actionToUserProfileViewModelMapper =
                    new ActionToUserProfileViewModelMapper();
            getView().userLikedArticlesLoaded(
                    actionToUserProfileViewModelMapper.transform(actions).getArticles());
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
     * Reached only from onNext, when the wrapper asks for the list to be replaced rather than
     * extended.
     */
    private void clearAllData() {
        if (isViewAttached())
            getView().clearAllData();
    }
}
