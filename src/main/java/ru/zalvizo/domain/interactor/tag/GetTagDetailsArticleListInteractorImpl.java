/*
 * Pages through the articles carrying one tag for the selected locale. For each distinct locale it
 * can first emit the locally cached articles. Then, for each offset emitted by the inherited
 * offsetObservable, it fetches a remote page, maps it to ids and reloads those articles from the
 * local store, wrapping each page with the offset it came from. Errors become marker wrappers
 * instead of failing the stream.
 */
package ru.zalvizo.domain.interactor.tag;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.domain.wrapper.ArticleListWrapper;

import rx.Observable;

public class GetTagDetailsArticleListInteractorImpl extends GetByTagIdInteractor {

    private final BaseLocaleInteractor getSelectedLocaleInteractor;
    private final ArticleDataProvider articleDataProvider;
    /**
     * Page size sent with every remote request.
     */
    private final int LIMIT = 15;

    public GetTagDetailsArticleListInteractorImpl(
            ArticleDataProvider articleDataProvider,
            BaseLocaleInteractor getSelectedLocaleInteractor,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.getSelectedLocaleInteractor = getSelectedLocaleInteractor;
        this.articleDataProvider = articleDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // distinctUntilChanged keeps a repeated locale from starting another round of local and
        // remote queries; the raw observable is why the Locale cast below is needed.
        return getSelectedLocaleInteractor.buildUseCaseObservable()
                .distinctUntilChanged()
                .flatMap(locale -> {

                    Observable<ArticleListWrapper> local = articleDataProvider.getArticlesByTagIdLocal(tagId, ((Locale) locale).getId()).first().map(ArticleListWrapper::new);
                    Observable<ArticleListWrapper> remote = offsetObservable
                            .flatMap(offset -> articleDataProvider.getArticlesRemote(offset + initialOffset, LIMIT, tagId, ((Locale) locale).getId())
                                    .map(articles -> {
                                        // Collects the ids of the non-null articles; an empty id
                                        // list is filtered out, so the inner first() fails with
                                        // NoSuchElementException, which the handler below turns
                                        // into the end marker.
                                        List<Integer> ids = new ArrayList<>();
                                        for (Article article : articles) {
                                            if (article != null) {
                                                ids.add(article.getId());
                                            }
                                        }
                                        return ids;
                                    }).filter(list -> list.size() > 0)
                                    .flatMap(ids -> articleDataProvider.getArticlesByIdsLocal(ids))
                                    .map(v -> {
                                        ArticleListWrapper wrapper = new ArticleListWrapper(v);
                                        wrapper.setCurrentOffset(offset + initialOffset);
                                        return wrapper;
                                    })
                                    .first())
                            .onErrorResumeNext(throwable -> {
                                Observable onErrorObservable;
                                // The handler sits on the whole offset chain, so any error ends
                                // paging for this locale. An empty page yields an empty wrapper
                                // with offset -1, and any other error yields a wrapper from the
                                // no-argument constructor followed by the cached local articles.
                                if (throwable instanceof NoSuchElementException) {
                                    ArticleListWrapper articleListWrapper = new ArticleListWrapper(new ArrayList<>());
                                    articleListWrapper.setCurrentOffset(-1);
                                    onErrorObservable = Observable.just(articleListWrapper);
                                } else {
                                    onErrorObservable = Observable.just(new ArticleListWrapper())
                                            .concatWith(articleDataProvider.getArticlesByTagIdLocal(tagId, ((Locale) locale).getId()).first().map(ArticleListWrapper::new));
                                }
                                return onErrorObservable;
                            });

                    Observable<ArticleListWrapper> result;
                    // Only a start at initialOffset 0 is preceded by the local cache; a later
                    // starting offset gets remote pages alone.
                    if (initialOffset == 0) {
                        result = Observable.concat(local, remote);
                    } else {
                        result = remote;
                    }
                    return result;
                });
    }
}
