/*
 * Drives the onboarding step where the user picks interest tags. init shows a loader, pushes the
 * current remaining count and starts the categories use case. Its subscriber hides the loader and
 * hands the tag list to the view. selectTag and unselectTag keep a local selection list and
 * refresh the count after each change. onNextButtonClicked moves on only once at least
 * MIN_INTEREST_COUNT tags are held.
 */
package ru.zalvizo.todotogo.presenter.onboarding;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.view.OnboardingInterestsView;
import ru.zalvizo.todotogo.viewmodel.OnboardingIntersestsViewModel;

@PerActivity
public class OnboardingInterestsPresenter extends BasePresenter<OnboardingInterestsView> {

    private final UseCase getCategoriesTagInteractor;
    private final Navigator navigator;
    /**
     * Lives as long as the presenter and is not cleared on detach; a tag selected twice is stored
     * twice and counts twice.
     */
    private List<Tag> selectedTags;
    private final int MIN_INTEREST_COUNT = 5;

    @Inject
    public OnboardingInterestsPresenter(@Named("GetCategoriesTagInteractor") UseCase getCategoriesTagInteractor,
                                            Navigator navigator) {
        this.getCategoriesTagInteractor = getCategoriesTagInteractor;
        this.navigator = navigator;
        selectedTags = new ArrayList<>();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unsubscribing stops further category results after the view leaves; every view call the
        // subscriber makes is also guarded by isViewAttached.
        getCategoriesTagInteractor.unsubscribe();
    }

    public void init() {
        showLoading();
        updateButtonCounter();
        getCategoriesTagInteractor.execute(new CategoryListInteractorSubscriber());
    }

    private final class CategoryListInteractorSubscriber extends DefaultSubscriber<List<Tag>> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            // Errors only hide the loader; no message reaches the view.
            hideViewLoading();
        }

        @Override
        public void onNext(List<Tag> tags) {
            hideViewLoading();
            showCategoriesInView(tags);
        }
    }

    public void selectTag(Tag category) {
        selectedTags.add(category);
        updateButtonCounter();
    }

    public void unselectTag(Tag category) {
        // List.remove drops only the first equal element, and it changes nothing if the tag was
        // never selected.
        selectedTags.remove(category);
        updateButtonCounter();
    }

    public void onNextButtonClicked() {
        // Example: 4 selected tags give need 1, so nothing happens; 5 or more give 0 or less and
        // open the venues step.
        int need = MIN_INTEREST_COUNT - selectedTags.size();
        if (need <= 0) {
            navigator.openOnboardingVenues();
        }
    }

    private void updateButtonCounter() {
        if (isViewAttached()) {
            // The count is not clamped at zero, so with 7 tags selected the view receives -2.
            int need = MIN_INTEREST_COUNT - selectedTags.size();
            getView().updateButtonCounter(need);
        }
    }

    private void showCategoriesInView(List<Tag> tags) {
        if (isViewAttached()) {
            OnboardingIntersestsViewModel onboardingIntersestsViewModel = new OnboardingIntersestsViewModel();
            onboardingIntersestsViewModel.setTags(tags);
            getView().categoriesLoaded(onboardingIntersestsViewModel);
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

    private void showErrorMessage(String errorMessage) {
        if (isViewAttached()) {
            getView().showMessage(errorMessage);
        }
    }

}
