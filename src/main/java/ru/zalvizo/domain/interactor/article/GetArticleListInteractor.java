/*
 * Supplies the article list straight from the local provider, with no remote request and no
 * transformation; whatever getLocalArticles emits, including its errors and completion, reaches
 * subscribers unchanged.
 */
package ru.zalvizo.domain.interactor.article;

import java.util.List;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.model.Article;

import rx.Observable;

public class GetArticleListInteractor extends UseCase {

    private final ArticleDataProvider articleDataProvider;

    public GetArticleListInteractor(ArticleDataProvider articleDataProvider, ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.articleDataProvider = articleDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<List<Article>> localArticles = articleDataProvider.getLocalArticles();
        return localArticles;
    }
}
