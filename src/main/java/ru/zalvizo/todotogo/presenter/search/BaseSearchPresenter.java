/*
 * Connects a search screen to a paged search interactor. init passes a search-term stream and an
 * offset stream to the interactor. The inner subscriber turns each result page into calls on the
 * attached SearchByEntityView, mapping Discover items to DiscoverSearchModel first. Each view call
 * goes through a helper that drops it when no view is attached.
 */
package ru.zalvizo.todotogo.presenter.search;

import zalvizo.ru.mvp.BasePresenter;

import java.util.List;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.common.SearchOffsetLimitIneractor;
import ru.zalvizo.domain.interactor.search.GetEntitiesWithPagingBySearchTermInteractorImpl;
import ru.zalvizo.domain.model.Discover;
import ru.zalvizo.domain.wrapper.InteractorCollectionWrapper;
import ru.zalvizo.todotogo.mapper.discover.DiscoverSearchModelDataMapper;
import ru.zalvizo.todotogo.model.discover.DiscoverSearchModel;
import ru.zalvizo.todotogo.view.SearchByEntityView;

import rx.Observable;
import rx.functions.Action0;

public abstract class BaseSearchPresenter extends BasePresenter<SearchByEntityView> {

    private final SearchOffsetLimitIneractor searchInteractor;
    private final DiscoverSearchModelDataMapper discoverModelDataMapper;

    public BaseSearchPresenter(GetEntitiesWithPagingBySearchTermInteractorImpl searchInteractor, DiscoverSearchModelDataMapper discoverModelDataMapper) {
        this.searchInteractor = searchInteractor;
        this.discoverModelDataMapper = discoverModelDataMapper;
    }

    /**
     * The null check only matters if the constructor was given a null interactor. Call this when
     * the view goes away so the interactor can release its subscription.
     */
    public void onDestroy() {
        if (searchInteractor != null) {
            searchInteractor.unsubscribe();
        }
    }

    public void init(Observable<String> observableSearchTerm, Observable<Integer> offsetObservable, int initialOffset) {
        // Loading is shown when the term stream is subscribed to, not when init itself runs.
        Observable<String> observable = observableSearchTerm.doOnSubscribe(new Action0() {
            @Override
            public void call() {
                showLoading();
            }
        });
        // Each setter returns the interactor, so they chain. All three must run before execute,
        // which starts delivery to a new subscriber.
        searchInteractor.setQueryObservable(observable)
                .setOffsetObservable(offsetObservable)
                .setInitialOffset(initialOffset)
                .execute(new SearchInteractorSubscriber());
    }

    /**
     * Results that arrive while no view is attached are not mapped at all.
     */
    private void showResultsInView(List<Discover> entities) {
        if (isViewAttached()) {
            final List<DiscoverSearchModel> discovers = (List<DiscoverSearchModel>) discoverModelDataMapper.transform(entities);
            getView().entitiesLoaded(discovers);
        }
    }

    private void clearInView() {
        if (isViewAttached()) {
            getView().clearEntities();
        }
    }

    private void showEmptyState() {
        if (isViewAttached()) {
            getView().showEmptyState();
        }
    }

    private void showLoading() {
        if (isViewAttached()) {
            getView().showLoading();
        }
    }

    private void hideLoading() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
    }

    private void showMessage(String message) {
        if (isViewAttached()) {
            getView().showMessage(message);
        }
    }

    private final class SearchInteractorSubscriber extends DefaultSubscriber<InteractorCollectionWrapper<Discover>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // e.getMessage() is passed unchanged and may be null. Loading is hidden only after the
            // message is shown.
            showMessage(e.getMessage());
            hideLoading();
        }

        @Override
        public void onNext(InteractorCollectionWrapper wrapper) {
            hideLoading();
            List<Discover> collection = wrapper.getCollection();
            // Example: offset 0 with an empty list clears the view and then shows the empty state.
            // Offset 20 with 10 items and no clear flag skips clearing and passes all 10 on. A
            // null collection at offset 0 only clears.
            if (wrapper.getOffset() == 0 || wrapper.isNeedClear()) {
                clearInView();
                if (collection != null && collection.isEmpty()) {
                    showEmptyState();
                }
            }
            if (collection != null && !collection.isEmpty())
                showResultsInView(collection);
        }
    }
}
