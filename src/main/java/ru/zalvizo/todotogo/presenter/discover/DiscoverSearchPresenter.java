/*
 * Runs a combined event and place search for the discover screen and pushes the results into one
 * shared view model. searchDiscover feeds the same query stream into two search interactors, each
 * starting at offset 0, and subscribes an inner subscriber to each. Every list that arrives
 * replaces only its own section of the SearchDiscoverViewModel, and then the whole model is shown
 * again. Loading is shown after both searches start and hidden by whichever subscriber completes
 * or fails. Every view call is skipped while no view is attached.
 */
package ru.zalvizo.todotogo.presenter.discover;

import android.util.Log;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.common.SearchOffsetLimitIneractor;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.mapper.discover.EventToDiscoverModelMapper;
import ru.zalvizo.todotogo.mapper.discover.PlaceToDiscoverModelMapper;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.view.DiscoverSearchView;
import ru.zalvizo.todotogo.viewmodel.SearchDiscoverViewModel;

import rx.Observable;

@PerActivity
public class DiscoverSearchPresenter extends BasePresenter<DiscoverSearchView> {

    private final Navigator navigator;
    private final SearchOffsetLimitIneractor searchEventInteractor;
    private final SearchOffsetLimitIneractor searchPlaceInteractor;
    private final EventToDiscoverModelMapper eventToDiscoverModelMapper;
    private final PlaceToDiscoverModelMapper placeToDiscoverModelMapper;
    /**
     * Held for the presenter's lifetime so that an event result and a place result arriving at
     * different times end up shown together; each section keeps its last list until the next
     * result for that section replaces it.
     */
    private SearchDiscoverViewModel discoverViewModel;

    @Inject
    public DiscoverSearchPresenter(Navigator navigator,
                                   @Named("searchEventInteractor")
                                           SearchOffsetLimitIneractor searchEventInteractor,
                                   @Named("searchPlaceInteractor")
                                           SearchOffsetLimitIneractor searchPlaceInteractor,
                                   EventToDiscoverModelMapper eventToDiscoverModelMapper,
                                   PlaceToDiscoverModelMapper placeToDiscoverModelMapper) {
        this.navigator = navigator;
        discoverViewModel = new SearchDiscoverViewModel();
        this.searchEventInteractor = searchEventInteractor;
        this.searchPlaceInteractor = searchPlaceInteractor;
        this.eventToDiscoverModelMapper = eventToDiscoverModelMapper;
        this.placeToDiscoverModelMapper = placeToDiscoverModelMapper;
    }

    /**
     * Both interactors receive the same query observable, so every emitted query starts both an
     * event search and a place search; the offset is fixed at 0, so each result is the first page.
     */
    public void searchDiscover(Observable<String> observable) {
        searchEventInteractor.setQueryObservable(observable);
        searchEventInteractor.setOffsetObservable(Observable.just(0));
        searchEventInteractor.execute(new SearchEventInteractorSubscriber());
        searchPlaceInteractor.setQueryObservable(observable);
        searchPlaceInteractor.setOffsetObservable(Observable.just(0));
        searchPlaceInteractor.execute(new SearchPlaceInteractorSubscriber());
        // Loading is shown only after both searches have been started, and the indicator is hidden
        // by the first onCompleted or onError from either subscriber, even if the other search is
        // still running.
        showLoading();
    }

    public void onHomeButtonClicked() {
        navigator.back();
    }

    private void showDiscoverCollectionInEventSection(List<Event> eventList) {
        if (isViewAttached()) {
            // The mapped list is copied into a new ArrayList before it replaces the event section;
            // the place section is left as it was, and the whole model is then redrawn.
            discoverViewModel.setEventSection(new ArrayList<>(eventToDiscoverModelMapper.transform(eventList)));
            getView().showDiscover(discoverViewModel);
        }
    }

    private void showDiscoverCollectionInPlaceSection(List<Place> placeList) {
        if (isViewAttached()) {
            discoverViewModel.setPlaceSection(new ArrayList<>(placeToDiscoverModelMapper.transform(placeList)));
            getView().showDiscover(discoverViewModel);
        }
    }

    private final class SearchEventInteractorSubscriber extends DefaultSubscriber<List<Event>> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            showErrorMessage("");
        }

        @Override
        public void onNext(List<Event> eventList) {
            // A null list is ignored, so the event section keeps its previous contents.
            if (eventList != null) {
                Log.d("TDTG", "Size: " + eventList.size());
                showDiscoverCollectionInEventSection(eventList);
            }
        }
    }

    private final class SearchPlaceInteractorSubscriber extends DefaultSubscriber<List<Place>> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            showErrorMessage("");
        }

        @Override
        public void onNext(List<Place> placeList) {
            showDiscoverCollectionInPlaceSection(placeList);
        }
    }

    private void showErrorMessage(String message) {
        if (isViewAttached()) {
            getView().showMessage(message);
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
