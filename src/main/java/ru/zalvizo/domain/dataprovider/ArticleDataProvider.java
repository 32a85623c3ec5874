/*
 * Declares article operations returning RxJava observables, split by name suffix into local and
 * remote groups. Local calls list all articles, featured ones, articles by ids, by id, by name
 * within a category, or by tag with a limit. Remote calls fetch by id or page through articles,
 * optionally filtered. Like, unlike and view calls emit Void.
 */
package ru.zalvizo.domain.dataprovider;

import java.util.List;

import ru.zalvizo.domain.model.Article;

import rx.Observable;

public interface ArticleDataProvider {

    /**
     * Emits a list even though it resets the featured flag, keeping the ids given.
     */
    Observable<List<Article>> resetFeaturedExcludingIdsLocal(List<Integer> excludeIds);

    Observable<List<Article>> getLocalArticles();

    Observable<List<Article>> getArticlesByIdsLocal(List<Integer> articleIds);

    Observable<List<Article>> getFeaturedArticlesLocal();

    Observable<Article> getArticleByIdLocal(int articleId);

    Observable<List<Article>> getArticlesByNameLocal(String name, int categoryId);

    Observable<List<Article>> getArticlesByTagIdLocal(int categoryId, int limit);


    Observable<Article> getArticleByIdRemote(int articleId);

    Observable<List<Article>> getArticlesByNameRemote(int page, int limit, String name, int categoryId);

    Observable<List<Article>> getRemoteArticles(int page, int limit);

    Observable<List<Article>> getRemoteArticles(int page, int limit, boolean onboarding);

    Observable<List<Article>> getArticlesRemote(int page, int limit, int userId, int categoryId);


    Observable<Void> likeArticleRemote(int articleId, int userId);

    Observable<Void> unlikeArticleRemote(int articleId, int userId);

    Observable<Void> viewRemote(int articleId, int userId);

}
