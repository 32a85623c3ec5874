/*
 * Sends a like or unlike for an article to the remote provider and then answers with the locally
 * stored article, while a remote re-fetch of that article runs alongside without emitting
 * anything.
 */
package ru.zalvizo.domain.interactor.article;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.functions.Func1;

public class ArticleDetailsLikeInteractorImpl extends ArticleDetailsLikeInteractor {

    public ArticleDetailsLikeInteractorImpl(ArticleDataProvider articleDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(articleDataProvider, threadExecutor, postExecutionThread);
    }

    @Override
    public Observable buildUseCaseObservable() {
        // isLike picks which remote call is made; articleId and localeId are read here, so the
        // setters must have run before this build call.
        return (isLike ? articleDataProvider.likeArticleRemote(articleId, localeId) : articleDataProvider.unlikeArticleRemote(articleId, localeId))
                .flatMap(new Func1<Void, Observable<?>>() {
                    @Override
                    public Observable<?> call(Void aVoid) {
                        // after the remote call, emit the locally stored article
                        return Observable.merge(articleDataProvider.getArticleByIdLocal(articleId),
                                articleDataProvider.getArticleByIdRemote(articleId).ignoreElements());
                    }
                });
    }
}
