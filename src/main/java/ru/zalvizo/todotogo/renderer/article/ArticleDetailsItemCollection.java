/*
 * Wraps a list of ArticleDetailViewModel rows as a collection the renderers library's adapters can
 * use, adding no behavior.
 */
package ru.zalvizo.todotogo.renderer.article;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.List;

import ru.zalvizo.todotogo.viewmodel.ArticleDetailViewModel;

public class ArticleDetailsItemCollection extends ListAdapteeCollection<ArticleDetailViewModel> {
    public ArticleDetailsItemCollection(List<ArticleDetailViewModel> articleDetailViewModels){
        super(articleDetailViewModels);
    }
}
