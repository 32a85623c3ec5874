/*
 * Base for use cases that load one article by id: subclasses read articleId when building their
 * observable, so setArticleId must be called first; it returns this for chaining, and an unset id
 * stays 0.
 */
package ru.zalvizo.domain.interactor.article;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public abstract class GetArticleDetailsInteractor extends UseCase {

    protected int articleId;

    public GetArticleDetailsInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public GetArticleDetailsInteractor setArticleId(int articleId) {
        this.articleId = articleId;
        return this;
    }

}
