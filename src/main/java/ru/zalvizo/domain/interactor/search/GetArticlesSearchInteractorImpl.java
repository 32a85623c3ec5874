/*
 * Runs a paged article search for the base class. Articles matching a name are fetched from the
 * remote source and reduced to ids, then reloaded from the local store. Each article is wrapped in
 * its own Discover item, and the list is returned in a collection wrapper carrying the requested
 * offset.
 */
package ru.zalvizo.domain.interactor.search;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Discover;
import ru.zalvizo.domain.wrapper.InteractorCollectionWrapper;

import rx.Observable;

public class GetArticlesSearchInteractorImpl extends GetEntitiesWithPagingBySearchTermInteractorImpl {

    private final ArticleDataProvider articleDataProvider;


    public GetArticlesSearchInteractorImpl(BaseLocaleInteractor getSelectedLocaleInteractor,
                                           ArticleDataProvider articleDataProvider,
                                           ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(getSelectedLocaleInteractor, threadExecutor, postExecutionThread);
        this.articleDataProvider = articleDataProvider;
    }

    @Override
    public Observable getSearchResults(int offset, int limit, String query, int localeId) {
        // takeUntil ends the remote stream after the first non-empty id list, while empty lists
        // still pass through, so an empty page yields an empty wrapper. Per id list, first() reads
        // only the first local snapshot.
        return articleDataProvider.getArticlesByNameRemote(offset, limit, query, localeId)
                .map(articles -> {
                    List<Integer> ids = new ArrayList<>();
                    for (Article article : (List<Article>) articles) {
                        // Null entries are skipped, so fewer ids than returned articles can be
                        // looked up locally.
                        if (article != null) {
                            ids.add(article.getId());
                        }
                    }
                    return ids;
                })
                .takeUntil(integers -> ((List<Integer>) integers).size() > 0)
                .flatMap(ids -> articleDataProvider.getArticlesByIdsLocal((List<Integer>) ids).first())
                .map(articles -> mapArticlesToDiscoverItems((List<Article>) articles))
                .map(articles -> {
                    // The requested offset is copied onto the wrapper, so each emitted page
                    // carries the position it was fetched from.
                    InteractorCollectionWrapper wrapper = new InteractorCollectionWrapper<>((List<Discover>) articles, false);
                    wrapper.setOffset(offset);
                    return wrapper;
                });
    }

    /**
     * Creates one Discover per article in the same order, and an empty list gives an empty result.
     */
    private List<Discover> mapArticlesToDiscoverItems(List<Article> articles) {
        List<Discover> discovers = new ArrayList<>();
        for (Article article : articles) {
            Discover discover = new Discover();
            discover.setArticle(article);
            discovers.add(discover);
        }
        return discovers;
    }

}
