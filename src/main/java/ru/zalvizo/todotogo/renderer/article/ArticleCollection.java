/*
 * Wraps a list of Article objects as a collection for the renderers library; the constructor hands
 * over the list and addAll only delegates to the parent.
 */
package ru.zalvizo.todotogo.renderer.article;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.Collection;
import java.util.List;

import ru.zalvizo.domain.model.Article;

public class ArticleCollection extends ListAdapteeCollection<Article> {
    public ArticleCollection(List<Article> events) {
        super(events);
    }

    @Override
    public boolean addAll(int location, Collection<? extends Article> collection) {
        return super.addAll(location, collection);
    }
}
