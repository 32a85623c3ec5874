/*
 * A presenter for a SearchCommonView that receives a LocalStorageService through constructor
 * injection and keeps it in a final field. It declares no methods of its own.
 */
package ru.zalvizo.todotogo.presenter.search;

import zalvizo.ru.mvp.BasePresenter;

import obnozo.ru.localstorage.LocalStorageService;

import javax.inject.Inject;

import ru.zalvizo.todotogo.view.SearchCommonView;

public class SearchByEntityPresenter extends BasePresenter<SearchCommonView> {

    private final LocalStorageService localStorageService;

    @Inject
    public SearchByEntityPresenter(LocalStorageService localStorageService) {
        this.localStorageService = localStorageService;
    }

}
