/*
 * Maps an ArticleEntity to a domain Article by handing the call to the injected
 * ArticleListEntityDataMapper, so any mapping rule lives in that one class.
 */
package ru.zalvizo.data.mapper.article;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.model.article.ArticleEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Article;

@Singleton
public class ArticleEntityDataMapper implements EntityDataMapper<Article, ArticleEntity> {

    private final ArticleListEntityDataMapper articleListEntityDataMapper;

    @Inject
    public ArticleEntityDataMapper(ArticleListEntityDataMapper articleListEntityDataMapper) {
        this.articleListEntityDataMapper = articleListEntityDataMapper;
    }

    /**
     * The static type ArticleEntity picks the single-item overload, which copies only the id and
     * returns null for a null entity.
     */
    @Override
    public Article transform(ArticleEntity entity) {
        return articleListEntityDataMapper.transform(entity);
    }
}
