/*
 * Shows a DiscoverViewModel and can be asked to open the locale selection.
 */
package ru.zalvizo.todotogo.view;

import ru.zalvizo.todotogo.viewmodel.DiscoverViewModel;

/**
 * Вид "Все рекомендации"
 */
public interface DiscoverView extends ToDoToGoView {
    void showDiscover(DiscoverViewModel discoverViewModel);

    void openLocales();
}
