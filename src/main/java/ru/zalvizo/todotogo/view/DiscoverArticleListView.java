package ru.zalvizo.todotogo.view;

/**
 * Вид списка Подборок
 *
 */
public interface DiscoverArticleListView extends ToDoToGoView {

}
