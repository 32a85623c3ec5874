/*
 * Loads an article by id from local storage only and completes after the first emitted article,
 * with no remote request; articleId must be set through setArticleId before building.
 */
package ru.zalvizo.domain.interactor.article;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

import rx.Observable;

public class GetArticleLocalInteractorImpl extends GetArticleDetailsInteractor {

    private final ArticleDataProvider articleDataProvider;

    public GetArticleLocalInteractorImpl(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ArticleDataProvider articleDataProvider) {
        super(threadExecutor, postExecutionThread);
        this.articleDataProvider = articleDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // take(1) ends the stream after one article, so later changes to the stored article are
        // not delivered to this subscriber.
        return articleDataProvider.getArticleByIdLocal(articleId).take(1);
    }
}
