/*
 * Loads one place's details and shows them together with the place's mapped content. initialize
 * stores the id and calls loadPlace, which shows a loader and runs the place-details use case.
 * PlaceSubscriber hides the loader on every callback. On a result it builds a PlaceViewModel and
 * converts the place's content through the mapper before handing both to the view.
 */
package ru.zalvizo.todotogo.presenter.place;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.place.GetPlaceDetailsInteractor;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.todotogo.mapper.discover.ContentToContentViewModelMapper;
import ru.zalvizo.todotogo.view.PlaceDetailsContentView;
import ru.zalvizo.todotogo.viewmodel.PlaceViewModel;

public class PlaceDetailsContentPresenter extends BasePresenter<PlaceDetailsContentView> {

    private final GetPlaceDetailsInteractor getPlaceDetails;
    private final ContentToContentViewModelMapper contentViewModelMapper;


    private int placeId;

    @Inject
    public PlaceDetailsContentPresenter(@Named("GetPlaceDetailsInteractor") GetPlaceDetailsInteractor getPlaceDetails,
                               ContentToContentViewModelMapper contentViewModelMapper) {
        this.getPlaceDetails = getPlaceDetails;
        this.contentViewModelMapper = contentViewModelMapper;
    }

    public void initialize(int placeId) {
        this.placeId = placeId;
        loadPlace();
    }

    /**
     * Can be called again on its own; each call runs the interactor with a new PlaceSubscriber.
     */
    public void loadPlace() {
        showLoading();
        getPlaceDetails.execute(new PlaceSubscriber());
    }


    private final class PlaceSubscriber extends DefaultSubscriber<Place> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            // Failures only remove the loader; nothing is reported to the view.
            hideViewLoading();
        }

        @Override
        public void onNext(Place place) {
            hideViewLoading();
            showPlaceInView(place);
        }
    }

    private void showPlaceInView(Place place) {
        if (isViewAttached()) {
            // The mapper's result is copied into a new ArrayList before it is passed on; the whole
            // call is skipped when no view is attached.
            getView().placeLoaded(new PlaceViewModel(place, -1),
                    new ArrayList<>(contentViewModelMapper.transform(place.getContent())));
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
}
