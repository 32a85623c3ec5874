/*
 * Extends BaseView directly, without the loading and message callbacks, and opens four sections.
 */
package ru.zalvizo.todotogo.view;

import zalvizo.ru.mvp.BaseView;

public interface MainView extends BaseView {

    void openProfile();

    void openLogin();

    void openSearch();

    void openDiscover();
}
