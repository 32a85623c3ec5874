/*
 * Presenter for the discover article list view, with the PerActivity scope and no members beyond
 * BasePresenter.
 */
package ru.zalvizo.todotogo.presenter.article;

import zalvizo.ru.mvp.BasePresenter;

import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.view.DiscoverArticleListView;

@PerActivity
public class DiscoverArticleListPresenter extends BasePresenter<DiscoverArticleListView> {
}
