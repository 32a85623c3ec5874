/*
 * Converts ArticleEntity objects into domain Articles, one at a time or as a list. The list method
 * calls the single-item method for each element, and that method copies only the id.
 */
package ru.zalvizo.data.mapper.article;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.model.article.ArticleEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Article;

@Singleton
public class ArticleListEntityDataMapper implements EntityDataMapper<List<Article>, List<ArticleEntity>> {

    @Inject
    public ArticleListEntityDataMapper() {
    }

    /**
     * Null elements are dropped rather than added, so the result can be shorter than the input. An
     * empty input gives an empty list, and a null list throws NullPointerException from the loop.
     */
    @Override
    public List<Article> transform(List<ArticleEntity> entityCollection) {
        List<Article> articleList = new ArrayList<>();
        for (ArticleEntity articleEntity : entityCollection) {
            Article article = transform(articleEntity);
            if (article != null) {
                articleList.add(article);
            }
        }
        return articleList;
    }

    /**
     * Returns null for a null entity; otherwise it builds a new Article whose id is its only field
     * set.
     */
    public Article transform(ArticleEntity articleEntity) {
        Article article = null;
        if (articleEntity != null) {
            article = new Article();
            article.setId(articleEntity.getId());
        }
        return article;
    }

}
