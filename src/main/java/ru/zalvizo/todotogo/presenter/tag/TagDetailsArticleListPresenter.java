/*
 * Loads paged article lists for one tag. loadArticles shows a loader, configures the interactor
 * with the tag id, offset stream and initial offset, then executes it with ArticleListSubscriber.
 * Each emitted page is mapped to discover models and sent to the view. A page whose current offset
 * is 0 first clears the view, so starting from the beginning replaces the shown data. The loader
 * is hidden on every page, on completion and on error, and view calls are skipped while no view is
 * attached.
 */
package ru.zalvizo.todotogo.presenter.tag;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.tag.GetByTagIdInteractor;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.wrapper.ArticleListWrapper;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.mapper.discover.ArticleToDiscoverModelMapper;
import ru.zalvizo.todotogo.view.TagDetailsArticleListView;

import rx.Observable;

@PerActivity
public class TagDetailsArticleListPresenter extends BasePresenter<TagDetailsArticleListView> {

    private final GetByTagIdInteractor getArticleListInteractor;
    private final ArticleToDiscoverModelMapper articleToDiscoverModelMapper;

    @Inject
    public TagDetailsArticleListPresenter(@Named("GetTagDetailsArticleListInteractorImpl") GetByTagIdInteractor getArticleListInteractor,
                                          ArticleToDiscoverModelMapper articleToDiscoverModelMapper) {
        this.getArticleListInteractor = getArticleListInteractor;
        this.articleToDiscoverModelMapper = articleToDiscoverModelMapper;
    }

    /**
     * The three setters run before execute, so the interactor is fully configured when its
     * subscription starts.
     */
    public void loadArticles(Observable<Integer> offsetObservable, int initialOffset, int tagId) {
        showLoading();
        getArticleListInteractor.setTagId(tagId);
        getArticleListInteractor.setOffsetObservable(offsetObservable);
        getArticleListInteractor.setInitialOffset(initialOffset);
        getArticleListInteractor.execute(new ArticleListSubscriber());
    }

    private void showPlaceCollectionInView(List<Article> articles) {
        if (isViewAttached()) {
            // The mapped list is copied into a new ArrayList before it is handed to the view.
            getView().articlesLoaded(new ArrayList<>(articleToDiscoverModelMapper.transform(articles)));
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

    private final class ArticleListSubscriber extends DefaultSubscriber<ArticleListWrapper> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(ArticleListWrapper articleListWrapper) {
            // Offset 0 marks a first page. For example, offset 0 clears the view and then shows
            // its items, while a later offset such as 20 goes to the view without clearing.
            if (articleListWrapper.getCurrentOffset() == 0) {
                clearAllData();
            }
            hideViewLoading();
            showPlaceCollectionInView(articleListWrapper.getArticleList());
        }
    }
}
