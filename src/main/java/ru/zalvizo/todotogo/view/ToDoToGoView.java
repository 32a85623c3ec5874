/*
 * Adds show/hide loading and message callbacks on top of BaseView.
 */
package ru.zalvizo.todotogo.view;

import zalvizo.ru.mvp.BaseView;

public interface ToDoToGoView extends BaseView {
    void showLoading();

    void hideLoading();

    void showMessage(String errorMessage);
}
