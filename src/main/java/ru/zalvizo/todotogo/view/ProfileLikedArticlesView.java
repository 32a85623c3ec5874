/*
 * Receives liked articles as domain Article objects and can clear all shown data.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.domain.model.Article;

public interface ProfileLikedArticlesView extends ToDoToGoView {
    void userLikedArticlesLoaded(List<Article> articles);

    void clearAllData();
}
