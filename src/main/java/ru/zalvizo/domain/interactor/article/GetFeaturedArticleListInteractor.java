/*
 * Emits featured article lists: first one snapshot of the locally stored featured list, then, for
 * each offset from the inherited offsetObservable, a page of up to LIMIT remote articles and a
 * fresh read of the local featured list. A fetch at offset 0 also resets the local featured data
 * with the ids of that first page, so later pages build on a fresh start.
 */
package ru.zalvizo.domain.interactor.article;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.OffsetLimitInteractor;
import ru.zalvizo.domain.model.Article;

import rx.Observable;

public class GetFeaturedArticleListInteractor extends OffsetLimitInteractor {

    private final ArticleDataProvider articleDataProvider;

    /**
     * Page size sent with every remote request.
     */
    private final int LIMIT = 10;


    public GetFeaturedArticleListInteractor(ArticleDataProvider articleDataProvider,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.articleDataProvider = articleDataProvider;
    }


    @Override
    public Observable buildUseCaseObservable() {
        // take(1) makes this stream complete after one list, which concat needs before it
        // subscribes to the remote stream.
        Observable featuredArticleListLocal = articleDataProvider.getFeaturedArticlesLocal().take(1);
        Observable featuredArticleListRemote = offsetObservable.flatMap(
                offset -> {

                    return articleDataProvider.getRemoteArticles((int) offset, LIMIT, true)
                            .map(
                                    articleList -> {
                                        List<Integer> ids = new ArrayList<>();
                                        for (Article article : (List<Article>) articleList) {
                                            if (article != null) {
                                                ids.add(article.getId());
                                            }
                                        }
                                        // Only the first page resets the local featured state;
                                        // later pages leave it as it is.
                                        if ((int) offset == 0) {
                                            articleDataProvider.resetFeaturedExcludingIdsLocal(ids);
                                        }
                                        // An empty id list passes the filter below only at offset
                                        // 0; for example, an empty page at offset 20 stops there,
                                        // with no local re-read.
                                        return ids;
                                    }
                            )
                            .filter(list -> (int) offset == 0 || !((List) list).isEmpty())

                            .flatMap(e -> articleDataProvider.getFeaturedArticlesLocal());
                }

        ).startWith(new ArrayList<Article>());

        return Observable.concat(featuredArticleListLocal, featuredArticleListRemote);
    }
}
