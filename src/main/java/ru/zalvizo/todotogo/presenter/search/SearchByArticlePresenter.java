/*
 * Behaves exactly like BaseSearchPresenter. Its constructor only selects the interactor named
 * GetArticlesSearchInteractorImpl, the binding that ChooserByArticlePresenter also uses.
 */
package ru.zalvizo.todotogo.presenter.search;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.search.GetEntitiesWithPagingBySearchTermInteractorImpl;
import ru.zalvizo.todotogo.mapper.discover.DiscoverSearchModelDataMapper;

public class SearchByArticlePresenter extends BaseSearchPresenter {
    @Inject
    public SearchByArticlePresenter(@Named("GetArticlesSearchInteractorImpl") GetEntitiesWithPagingBySearchTermInteractorImpl searchInteractor, DiscoverSearchModelDataMapper discoverModelDataMapper) {
        super(searchInteractor, discoverModelDataMapper);
    }
}
