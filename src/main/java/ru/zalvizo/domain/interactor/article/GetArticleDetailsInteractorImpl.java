/*
 * Loads an article by id, emitting the stored copy first and again after each remote fetch, and
 * falling back to a stored copy if either source fails.
 */
package ru.zalvizo.domain.interactor.article;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.Article;

import rx.Observable;
import rx.functions.Func1;

public class GetArticleDetailsInteractorImpl extends GetArticleDetailsInteractor {

    private final ArticleDataProvider articleDataProvider;

    public GetArticleDetailsInteractorImpl(int articleId, ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread, ArticleDataProvider articleDataProvider) {
        super(threadExecutor, postExecutionThread);
        this.articleDataProvider = articleDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // take(1) limits each subscription to the first stored article, so local acts as a
        // one-shot read and is subscribed anew at each place it is used below.
        Observable local = articleDataProvider.getArticleByIdLocal(articleId).take(1);
        return local.mergeWith(
                articleDataProvider.getArticleByIdRemote(articleId).flatMap(new Func1<Article, Observable<?>>() {
                    @Override
                    public Observable<?> call(Article article) {
                        // The fetched article itself is not emitted; its arrival triggers another
                        // local read, so one remote result gives two emissions in total: the first
                        // local read and this one.
                        return local;
                    }
                })
        ).onErrorResumeNext(local);
    }
}
