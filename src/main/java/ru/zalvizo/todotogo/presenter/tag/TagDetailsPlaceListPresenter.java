/*
 * Loads paged place lists for one tag and opens place details on click. loadPlaces shows a loader,
 * configures the interactor with the tag id, offset stream and initial offset, then executes it
 * with PlaceListSubscriber. Each page is mapped to discover models and sent to the view. A page at
 * offset 0 first clears the view, so a restart replaces the current list. The loader is hidden on
 * every page, on completion and on error. detachView unsubscribes the interactor so that pages
 * stop arriving after detach.
 */
package ru.zalvizo.todotogo.presenter.tag;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.tag.GetByTagIdInteractor;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.wrapper.PlaceListWrapper;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.mapper.discover.PlaceToDiscoverModelMapper;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.view.TagDetailsPlaceListView;

import rx.Observable;

@PerActivity
public class TagDetailsPlaceListPresenter extends BasePresenter<TagDetailsPlaceListView> {

    private final Navigator navigator;
    private final GetByTagIdInteractor getPlaceListInteractor;
    private final PlaceToDiscoverModelMapper placeToDiscoverModelMapper;

    @Inject
    public TagDetailsPlaceListPresenter(Navigator navigator,
                                        @Named("GetTagDetailsPlaceListInteractorImpl") GetByTagIdInteractor getPlaceListInteractor,
                                        PlaceToDiscoverModelMapper placeToDiscoverModelMapper) {
        this.navigator = navigator;
        this.getPlaceListInteractor = getPlaceListInteractor;
        this.placeToDiscoverModelMapper = placeToDiscoverModelMapper;
    }

    /**
     * The base detach runs first, and then the interactor is unsubscribed so that later pages do
     * not reach this presenter.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (getPlaceListInteractor != null) {
            getPlaceListInteractor.unsubscribe();
        }
    }

    public void onPlaceCoverClicked(Place place) {
        // Navigation passes the place id and the conversation id that the place returns for
        // argument 0.
        navigator.openPlaceDetailsActivity(place.getId(), place.getConversationId(0));
    }

    /**
     * The loader is shown before the interactor starts, and the subscriber hides it on the first
     * page, on completion or on error.
     */
    public void loadPlaces(Observable<Integer> offsetObservable, int initialOffset, int tagId) {
        showLoading();
        getPlaceListInteractor.setTagId(tagId);
        getPlaceListInteractor.setOffsetObservable(offsetObservable);
        getPlaceListInteractor.setInitialOffset(initialOffset);
        getPlaceListInteractor.execute(new PlaceListSubscriber());
    }

    private void showPlaceCollectionInView(List<Place> places) {
        if (isViewAttached()) {
            // The mapped places are copied into a new ArrayList before they are handed to the
            // view.
            getView().placesLoaded(new ArrayList<>(placeToDiscoverModelMapper.transform(places)));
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

    private void clearAllData() {
        if (isViewAttached()) {
            getView().clearAllData();
        }
    }

    private final class PlaceListSubscriber extends DefaultSubscriber<PlaceListWrapper> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(PlaceListWrapper placesWrapper) {
            // Offset 0 marks a first page and clears the view before its places are shown. A page
            // at a later offset, such as 20, is passed on without clearing.
            if (placesWrapper.getCurrentOffset() == 0) {
                clearAllData();
            }
            hideViewLoading();
            showPlaceCollectionInView(placesWrapper.getPlaceList());
        }
    }
}
