/*
 * Wraps domain Article objects in DiscoverModel instances, either one at a time or across a
 * collection. The collection overload sends each element through the single-item transform.
 * Dependency injection builds the mapper through its no-argument constructor.
 */
package ru.zalvizo.todotogo.mapper.discover;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Article;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;

public class ArticleToDiscoverModelMapper {

    @Inject
    public ArticleToDiscoverModelMapper() {
    }

    /**
     * Sets only the article on a new DiscoverModel, so every other field keeps whatever the
     * DiscoverModel constructor gives it. A null article throws IllegalArgumentException.
     */
    public DiscoverModel transform(Article article) {
        if (article == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        DiscoverModel discoverModel = new DiscoverModel();
        discoverModel.setArticle(article);
        return discoverModel;
    }

    /**
     * Transform a Collection of {@link Article} into a Collection of {@link DiscoverModel}.
     *
     * @param articleCollection Objects to be transformed.
     * @return List of {@link DiscoverModel}.
     */
    public Collection<DiscoverModel> transform(Collection<Article> articleCollection) {
        Collection<DiscoverModel> DiscoverModelCollection;

        // Null and empty input both give the immutable Collections.emptyList(). Two articles give
        // a new two-element ArrayList in iteration order. A null element makes the single-item
        // transform throw, and the partly filled list is lost.
        if (articleCollection != null && !articleCollection.isEmpty()) {
            DiscoverModelCollection = new ArrayList<>();
            for (Article place : articleCollection) {
                DiscoverModelCollection.add(transform(place));
            }
        } else {
            DiscoverModelCollection = Collections.emptyList();
        }

        return DiscoverModelCollection;
    }
}
