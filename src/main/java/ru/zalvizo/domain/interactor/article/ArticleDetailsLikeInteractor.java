/*
 * Holds the inputs for liking or unliking an article, namely its id, the like flag and a locale
 * id, and leaves building the observable to subclasses, which read these fields at build time. The
 * setters return this for chaining and must be called before building; unset values stay 0 or
 * false, and in ArticleDetailsLikeInteractorImpl a false flag sends an unlike.
 */
package ru.zalvizo.domain.interactor.article;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public abstract class ArticleDetailsLikeInteractor extends UseCase {

    protected final ArticleDataProvider articleDataProvider;
    protected int articleId;
    protected boolean isLike;
    protected int localeId;

    protected ArticleDetailsLikeInteractor(ArticleDataProvider articleDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.articleDataProvider = articleDataProvider;
    }

    public ArticleDetailsLikeInteractor setArticleId(int articleId) {
        this.articleId = articleId;
        return this;
    }

    public ArticleDetailsLikeInteractor setIsLike(boolean isLike) {
        this.isLike = isLike;
        return this;
    }

    public ArticleDetailsLikeInteractor setLocaleId(int localeId) {
        this.localeId = localeId;
        return this;
    }
}
