/*
 * Receives a loaded article together with a further list of article view models, and a link to
 * share.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.todotogo.viewmodel.ArticleDetailViewModel;

public interface ArticleDetailsView extends ToDoToGoView {
    void articleLoaded(ArticleDetailViewModel article, List<ArticleDetailViewModel> articles);

    void share(String link);
}
