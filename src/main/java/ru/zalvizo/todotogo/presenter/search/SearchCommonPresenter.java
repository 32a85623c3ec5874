/*
 * Drives a search screen from a stream of search terms. init wraps the stream so that each new
 * term clears the view, is stored in lastSearchTerm and, if non-empty, shows a loader before it
 * reaches the search interactor. Each result wrapper goes to SearchInteractorSubscriber, whose
 * onNext picks a view state from whether the collection is null, empty or filled and whether the
 * wrapper is local. Both result paths append one extra footer model after the mapped entities.
 * That footer carries either the last term or a loading flag. Every view call is guarded by
 * isViewAttached, so results that arrive while no view is attached are dropped.
 */
package ru.zalvizo.todotogo.presenter.search;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.common.SearchInteractor;
import ru.zalvizo.domain.model.Discover;
import ru.zalvizo.domain.wrapper.InteractorCollectionWrapper;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.mapper.discover.DiscoverSearchModelDataMapper;
import ru.zalvizo.todotogo.model.discover.DiscoverSearchModel;
import ru.zalvizo.todotogo.view.SearchCommonView;

import rx.Notification;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

@PerActivity
public class SearchCommonPresenter extends BasePresenter<SearchCommonView> {

    private final SearchInteractor searchInteractor;
    private final DiscoverSearchModelDataMapper discoverModelDataMapper;

    /**
     * Written by the Transformer for each incoming term and read by showEntitiesInView to label
     * the footer. It is null until the first term passes through.
     */
    private String lastSearchTerm;

    @Inject
    public SearchCommonPresenter(@Named("GetEntitiesBySearchTermInteractorImpl") SearchInteractor searchInteractor,
                                 DiscoverSearchModelDataMapper discoverModelDataMapper) {
        this.searchInteractor = searchInteractor;
        this.discoverModelDataMapper = discoverModelDataMapper;
    }

    /**
     * The transformed term stream is set on the interactor, and execute is chained onto what
     * setQueryObservable returns, with a new subscriber for the results.
     */
    public void init(Observable<String> searchObservable) {
        searchInteractor.setQueryObservable(searchObservable
                .compose(new Transformer()))
                .execute(new SearchInteractorSubscriber());
    }

    private void showEntitiesInView(List<Discover> entities) {
        if (isViewAttached()) {
            // The footer is a bare model that holds only the search term and goes after the mapped
            // results, so three entities produce a list of four.
            DiscoverSearchModel footer = new DiscoverSearchModel();
            footer.setSearchTerm(lastSearchTerm);

            // The mapper's result is copied into a new ArrayList so the footer can be added
            // without touching the list the mapper returned.
            List<DiscoverSearchModel> discovers = new ArrayList<>(discoverModelDataMapper.transform(entities));
            discovers.add(footer);
            getView().entitiesLoaded(discovers);
        }
    }

    private void showEntitiesWithLoaderInView(List<Discover> entities) {
        if (isViewAttached()) {
            DiscoverSearchModel footer = new DiscoverSearchModel();

            List<DiscoverSearchModel> discovers = new ArrayList<>(discoverModelDataMapper.transform(entities));
            // Here the footer carries the loading flag instead of the term, so local results are
            // shown with a loader row beneath them.
            footer.setLoading(true);

            discovers.add(footer);
            getView().entitiesLoaded(discovers);
        }
    }

    private void clearEntitiesInView() {
        if (isViewAttached()) {
            getView().clearEntities();
        }
    }

    private void showEmptyState() {
        if (isViewAttached()) {
            // The list is cleared before the empty state is shown, so the empty state is not drawn
            // over stale results.
            getView().clearEntities();
            getView().showEmptyState();
        }
    }

    private void showLoading() {
        if (isViewAttached()) {
            getView().showLoading();
        }
    }

    private final class SearchInteractorSubscriber extends DefaultSubscriber<InteractorCollectionWrapper<Discover>> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(InteractorCollectionWrapper<Discover> wrapper) {
            List<Discover> discovers = wrapper.getCollection();
            // There are five outcomes. A filled local list shows results plus a loading footer,
            // and a filled remote list shows results plus a term footer. An empty or null local
            // list shows only the loader. An empty remote list shows the empty state, and a null
            // remote list just clears.
            if (discovers != null && !discovers.isEmpty()) {
                if (wrapper.isLocal()) {
                    showEntitiesWithLoaderInView(wrapper.getCollection());
                } else {
                    showEntitiesInView(wrapper.getCollection());
                }
            } else if (wrapper.isLocal()) {
                showLoading();
            } else if (discovers != null) {
                showEmptyState();
            } else {
                clearEntitiesInView();
            }

        }

    }

    /**
     * flatMap runs this per term, so the view reset and the lastSearchTerm update happen in stream
     * order before the term reaches the interactor.
     */
    private class Transformer implements Observable.Transformer<String, String> {

        @Override
        public Observable<String> call(Observable<String> stringObservable) {
            return stringObservable
                    .flatMap(new Func1<String, Observable<String>>() {
                        @Override
                        public Observable<String> call(String s) {
                            clearEntitiesInView();

                            lastSearchTerm = s;

                            return Observable.just(s)
                                    .doOnEach(new Action1<Notification<? super String>>() {
                                        @Override
                                        public void call(Notification<? super String> notification) {
                                            // doOnEach also receives the completion notification
                                            // of Observable.just, whose getValue is null, and the
                                            // check skips it. An empty term skips the loader too,
                                            // so "" leaves only a cleared view.
                                            String string = (String) notification.getValue();
                                            if (string == null || string.isEmpty()) {
                                                return;
                                            }
                                            showLoading();
                                        }
                                    });
                        }
                    });
        }
    }
}
