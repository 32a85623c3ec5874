/*
 * Uses BaseSearchPresenter with the interactor named GetEventsSearchInteractorImpl. Unlike
 * ChooserByEventPresenter, which takes the same binding, this class carries the @PerActivity
 * annotation.
 */
package ru.zalvizo.todotogo.presenter.search;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.search.GetEntitiesWithPagingBySearchTermInteractorImpl;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.mapper.discover.DiscoverSearchModelDataMapper;

@PerActivity
public class SearchByEventPresenter extends BaseSearchPresenter {

    @Inject
    public SearchByEventPresenter(@Named("GetEventsSearchInteractorImpl") GetEntitiesWithPagingBySearchTermInteractorImpl searchInteractor, DiscoverSearchModelDataMapper discoverModelDataMapper) {
        super(searchInteractor, discoverModelDataMapper);
    }
}
