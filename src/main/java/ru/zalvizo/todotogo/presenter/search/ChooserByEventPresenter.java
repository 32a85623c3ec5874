/*
 * Reuses BaseSearchPresenter unchanged. It asks for the interactor bound under the name
 * GetEventsSearchInteractorImpl, the same one SearchByEventPresenter receives, but without that
 * class's @PerActivity annotation.
 */
package ru.zalvizo.todotogo.presenter.search;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.search.GetEntitiesWithPagingBySearchTermInteractorImpl;
import ru.zalvizo.todotogo.mapper.discover.DiscoverSearchModelDataMapper;

public class ChooserByEventPresenter extends BaseSearchPresenter {
    @Inject
    public ChooserByEventPresenter(@Named("GetEventsSearchInteractorImpl") GetEntitiesWithPagingBySearchTermInteractorImpl searchInteractor, DiscoverSearchModelDataMapper discoverModelDataMapper) {
        super(searchInteractor, discoverModelDataMapper);


    }
}
