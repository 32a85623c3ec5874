/*
 * Fills the search placeholder with two category lists. init starts a recent-categories use case
 * and an all-categories use case at the same time, and each result is written into its own section
 * of one shared view model. After each write the whole model is pushed to the view again, so the
 * view receives it twice: first with one section filled, then with both, in whichever order the
 * results arrive. Each result also shows a count message, and errors hide the loading indicator
 * and show an empty message.
 */
package ru.zalvizo.todotogo.presenter.discover;

import zalvizo.ru.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.mapper.discover.TagToDiscoverModelMapper;
import ru.zalvizo.todotogo.view.DiscoverSearchPlaceholderView;
import ru.zalvizo.todotogo.viewmodel.DiscoverSearchPlaceholderViewModel;

@PerActivity
public class DiscoverSearchPlaceholderPresenter extends BasePresenter<DiscoverSearchPlaceholderView> {
    /**
     * Kept for the presenter's lifetime, so the second result adds its section next to the one set
     * by the first instead of replacing it.
     */
    private final DiscoverSearchPlaceholderViewModel discoverViewModel;
    private final UseCase getRecentCategoriesTagInteractor;
    private final UseCase getCategoriesTagInteractor;
    private final TagToDiscoverModelMapper tagToDiscoverModelMapper;

    @Inject
    public DiscoverSearchPlaceholderPresenter(@Named("getRecentCategoriesTagInteractor") UseCase getRecentCategoriesTagInteractor,
                                              @Named("getCategoriesTagInteractor") UseCase getCategoriesTagInteractor,
                                    TagToDiscoverModelMapper tagToDiscoverModelMapper) {
        this.getRecentCategoriesTagInteractor = getRecentCategoriesTagInteractor;
        this.getCategoriesTagInteractor = getCategoriesTagInteractor;
        this.tagToDiscoverModelMapper = tagToDiscoverModelMapper;
        discoverViewModel = new DiscoverSearchPlaceholderViewModel();
    }

    /**
     * Both use cases start without waiting for each other; no loading indicator is shown here,
     * though both subscribers hide it.
     */
    public void init() {
        getRecentCategoriesTagInteractor.execute(new RecentCategoryListSubscriber());
        getCategoriesTagInteractor.execute(new AllCategoryListSubscriber());
    }

    private void showDiscoverCollectionInTagSection(List<Tag> tags) {
        if (isViewAttached()){
            discoverViewModel.setAllCategoriesSection(tags);
            getView().showDiscover(discoverViewModel);
        }
    }

    private void showDiscoverCollectionInRecentTagSection(List<Tag> tags) {
        if (isViewAttached()){
            discoverViewModel.setRecentCategoriesSection(tags);
            getView().showDiscover(discoverViewModel);
        }
    }

    private final class RecentCategoryListSubscriber extends DefaultSubscriber<List<Tag>> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            showMessage("");
        }

        @Override
        public void onNext(List<Tag> categories) {
            // Example: a result of four tags shows the message "Founds:4" before the recent
            // section is updated.
            showMessage("Founds:" + categories.size());
            showDiscoverCollectionInRecentTagSection(categories);
        }
    }

    private final class AllCategoryListSubscriber extends DefaultSubscriber<List<Tag>> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            showMessage("");
        }

        @Override
        public void onNext(List<Tag> categories) {
            // As with the recent list, the count message comes first; then the all-categories
            // section is set and the full model is shown again.
            showMessage("Founds:" + categories.size());
            showDiscoverCollectionInTagSection(categories);
        }
    }

    private void showMessage(String message) {
        if (isViewAttached()) getView().showMessage(message);
    }


    private void hideViewLoading() {
        if (isViewAttached()) getView().hideLoading();
    }

    private void showLoading() {
        if (isViewAttached()) getView().showLoading();
    }

    public void onHomeButtonClicked() {

    }
}
