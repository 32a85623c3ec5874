/*
 * Provides article data by building versioned REST query paths and passing them to the inherited
 * getFromRemote, or by querying cached ArticleRealm records through localService.get. Each remote
 * read hands getFromRemote the path, the "article" or "articles" key, a result handler for
 * ArticleEntity, the local store and a matching entity mapper. Local reads pass a RealmQuery
 * lambda and an optional field/sort pair, and the results are mapped by
 * articleListRealmDataMapper. The like, unlike and view actions share internalAction, and an
 * Authorization header is added only when authService returns one.
 */
package ru.zalvizo.data.entitydataprovider.article;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.zalvizo.data.entitydataprovider.EntityDataProviderImpl;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.article.ArticleEntityDataMapper;
import ru.zalvizo.data.mapper.article.ArticleListEntityDataMapper;
import ru.zalvizo.data.mapper.article.ArticleListRealmDataMapper;
import ru.zalvizo.data.model.article.ArticleEntity;
import ru.zalvizo.data.model.article.ArticleRealm;
import ru.zalvizo.dataprovider_realm.ListResultHandler;
import ru.zalvizo.dataprovider_realm.ObjectResultHandler;
import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

import rx.Observable;

/**
 * Combines the inherited remote and local plumbing with article-specific mappers and the article
 * local store.
 */
public class ArticleDataProviderImpl extends EntityDataProviderImpl implements ArticleDataProvider {

    private final AuthService authService;
    private final ArticleListRealmDataMapper articleListRealmDataMapper;
    private final ArticleListEntityDataMapper articleListEntityDataMapper;
    private final ArticleEntityDataMapper articleEntityDataMapper;
    /**
     * Passed to every remote read as the store argument of getFromRemote; internalAction passes
     * null instead.
     */
    private final ArticleLocalDataStore articleLocalDataStore;

    public ArticleDataProviderImpl(AuthService authService,
                                   RemoteService remoteService,
                                   LocalService localService,
                                   ArticleListRealmDataMapper articleListRealmDataMapper,
                                   ArticleListEntityDataMapper articleListEntityDataMapper,
                                   ArticleEntityDataMapper articleEntityDataMapper,
                                   ArticleLocalDataStore articleLocalDataStore,
                                   ErrorHandlingService errorHandlingService) {
        super(remoteService, localService, errorHandlingService);
        this.authService = authService;
        this.articleListRealmDataMapper = articleListRealmDataMapper;
        this.articleListEntityDataMapper = articleListEntityDataMapper;
        this.articleEntityDataMapper = articleEntityDataMapper;
        this.articleLocalDataStore = articleLocalDataStore;
    }

    @Override
    public Observable<List<Article>> getRemoteArticles(int offset, int limit) {
        // Delegates with featured set to false, so the featured parameter is always present in the
        // query string.
        return getRemoteArticles(offset, limit, false);
    }

    @Override
    public Observable<List<Article>> getRemoteArticles(int offset, int limit, boolean featured) {
        // The query string is appended directly after getVersionPath(); for example, offset 20,
        // limit 10 and featured true give "articles?offset=20&limit=10&featured=true" after the
        // version prefix.
        String path = getVersionPath().concat("articles")
                .concat("?offset=").concat(String.valueOf(offset))
                .concat("&limit=").concat(String.valueOf(limit))
                .concat("&featured=").concat(String.valueOf(featured));
        return getRemoteInternal(path);
    }

    @Override
    public Observable<List<Article>> getArticlesRemote(int offset, int limit, int tagId, int localId) {
        // Requests a field list that includes seancesSchedule, which the name search does not
        // request; the local counterpart getArticlesByTagIdLocal also orders by createDate
        // descending.
        String path = getVersionPath().concat("articles")
                .concat("?tags=").concat(String.valueOf(tagId))
                .concat("&locales=").concat(String.valueOf(localId))
                .concat("&offset=").concat(String.valueOf(offset))
                .concat("&limit=").concat(String.valueOf(limit))
                .concat("&sort=-createDate")
                .concat("&fields=actions,category,cover,image,name,tags,seancesSchedule,createDate,locales,conversation");
        return getRemoteInternal(path);
    }

    @Override
    public Observable<List<Article>> getArticlesByNameRemote(int offset, int limit, String nameQuery, int localeId) {
        // Stays empty but is still passed as the params argument, unlike getRemoteInternal, which
        // passes a fresh map.
        HashMap<String, Object> params = new HashMap<>();
        String nameQueryEncoded = nameQuery;
        // Encodes the free-text query so characters such as spaces and ampersands cannot break the
        // query string; "a b&c" becomes "a+b%26c". If encoding fails, the raw text is used.
        try {
            nameQueryEncoded = URLEncoder.encode(nameQuery, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        // The sort "-createDate,name,-_id" matches the local order used in getArticlesByNameLocal.
        return getFromRemote(
                getVersionPath().concat("articles")
                        .concat("?nameQuery=").concat(nameQueryEncoded)
                        .concat("&locales=").concat(String.valueOf(localeId))
                        .concat("&offset=").concat(String.valueOf(offset))
                        .concat("&limit=").concat(String.valueOf(limit))
                        .concat("&sort=-createDate,name,-_id")
                        .concat("&fields=actions,category,cover,image,name,tags,createDate,locales,conversation"),
                0,
                "articles",
                "articles",
                new ListResultHandler<>(ArticleEntity.class),
                articleLocalDataStore,
                articleListEntityDataMapper,
                null,
                params,
                new HashMap<>());
    }

    @Override
    public Observable<Void> likeArticleRemote(int id, int localeId) {
        // like, unlike and view differ only in the relative path given to internalAction.
        return internalAction("articles/like", id, localeId);
    }

    @Override
    public Observable<Void> unlikeArticleRemote(int id, int localeId) {
        return internalAction("articles/unlike", id, localeId);
    }

    @Override
    public Observable<Void> viewRemote(int id, int localeId) {
        return internalAction("articles/view", id, localeId);
    }

    @Override
    public Observable<Article> getArticleByIdRemote(int id) {
        // The header map is left empty for anonymous users; getAuthHeader is called twice, once
        // for the check and once for the value.
        HashMap<String, String> header = new HashMap<>();
        if (authService.getAuthHeader() != null) {
            header.put("Authorization", authService.getAuthHeader());
        }
        // The id goes into the path rather than the query string, and an ObjectResultHandler with
        // the single-entity mapper is used because one article is expected.
        return getFromRemote(getVersionPath().concat("articles")
                        .concat("/").concat(String.valueOf(id))
                , 0,
                "article",
                "article",
                new ObjectResultHandler<>(ArticleEntity.class),
                articleLocalDataStore,
                articleEntityDataMapper,
                null,
                new HashMap<>(), header);
    }

    /**
     * Shared by both list methods that take a prebuilt path. It uses the "articles" key, a list
     * handler, the list mapper, and empty params and headers.
     */
    private Observable<List<Article>> getRemoteInternal(String path) {
        return getFromRemote(path, 0,
                "articles",
                "articles",
                new ListResultHandler<>(ArticleEntity.class),
                articleLocalDataStore,
                articleListEntityDataMapper,
                null,
                new HashMap<>(),
                new HashMap<>());
    }

    @Override
    public Observable<List<Article>> getLocalArticles() {
        // A null predicate and a null sort are passed, so every cached article is returned in the
        // store's default order.
        Observable<List<Article>> result = localService
                .get(ArticleRealm.class,
                        null,
                        null,
                        articleListRealmDataMapper);
        return result;
    }

    @Override
    public Observable<List<Article>> getFeaturedArticlesLocal() {
        // Issues the same query as getLocalArticles, with no predicate and no sort.
        Observable<List<Article>> result = localService
                .get(ArticleRealm.class,
                        null,
                        null,
                        articleListRealmDataMapper);
        return result;
    }

    @Override
    public Observable<List<Article>> getArticlesByNameLocal(String nameQuery, int localeId) {

        // Filters by locale and then by a case-insensitive substring match on nameLowercase. It
        // sorts by createDate descending, then nameLowercase ascending, then id descending; each
        // sort field pairs with the direction at the same index.
        return localService.get(ArticleRealm.class,
                predicate -> predicate
                        .equalTo("locales.id", localeId)
                        .contains("nameLowercase", nameQuery, Case.INSENSITIVE),
                new AbstractMap.SimpleEntry<>(new String[]{"createDate", "nameLowercase", "id"},
                        new Sort[]{Sort.DESCENDING, Sort.ASCENDING, Sort.DESCENDING}),
                articleListRealmDataMapper);
    }

    @Override
    public Observable<List<Article>> resetFeaturedExcludingIdsLocal(List<Integer> ids) {
        return Observable.empty();
    }

    @Override
    public Observable<Article> getArticleByIdLocal(int id) {
        // Reuses the list mapper. The filter drops an empty result, so a missing id completes the
        // observable without emitting instead of failing on get(0).
        return localService.get(ArticleRealm.class,
                predicate -> predicate
                        .equalTo("id", id),
                null,
                articleListRealmDataMapper)
                .filter(articles -> !articles.isEmpty())
                .map(articles -> articles.get(0));
    }

    @Override
    public Observable<List<Article>> getArticlesByTagIdLocal(int tagId, int localeId) {
        // The group makes the condition locale AND (tag OR category), so an article matches when
        // tagId is either one of its tags or its category.
        Observable<List<Article>> result = localService
                .get(ArticleRealm.class,
                        predicate -> predicate
                                .equalTo("locales.id", localeId)
                                .beginGroup()
                                .equalTo("tags.id", tagId)
                                .or()
                                .equalTo("category.id", tagId)
                                .endGroup(),
                        new AbstractMap.SimpleEntry<>(new String[]{"createDate"},
                                new Sort[]{Sort.DESCENDING}),
                        articleListRealmDataMapper);
        return result;
    }

    @Override
    public Observable<List<Article>> getArticlesByIdsLocal(List<Integer> ids) {
        Observable<List<Article>> result = localService
                .get(ArticleRealm.class,
                        predicate -> {
                            // For ids [3, 7, 9] this builds id==3 OR id==7 OR id==9; or() is
                            // called before every id except the first, so no condition is left
                            // dangling.
                            if (ids.size() > 1)
                                for (int i = 0; i < ids.size(); i++) {
                                    if (i > 0) predicate.or();
                                    predicate.equalTo("id", ids.get(i));
                                }
                            else if (ids.size() == 1) {
                                predicate.equalTo("id", ids.get(0));
                            }
                            return predicate;
                        },
                        new AbstractMap.SimpleEntry<>(new String[]{"createDate"},
                                new Sort[]{Sort.DESCENDING}),
                        articleListRealmDataMapper);
        // With no ids, the predicate would come back with no conditions, so the query is replaced
        // by a single empty list.
        if (ids.size() == 0) result = Observable.just(new ArrayList<>());
        return result;
    }


    /**
     * Sends _id and locale as params with the numeric argument 2, and passes null for the keys,
     * handler, store and mappers, since these actions return no article data.
     */
    private Observable<Void> internalAction(String relativePath, int id, int localeId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("_id", id);
        params.put("locale", localeId);
        HashMap<String, String> header = new HashMap<>();
        if (authService.getAuthHeader() != null) {
            header.put("Authorization", authService.getAuthHeader());
        }
        return getFromRemote(getVersionPath().concat(relativePath), 2,
                null,
                null,
                null,
                null,
                null,
                null,
                params,
                header);
    }
}
