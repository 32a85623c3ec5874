/*
 * A thin BaseSearchPresenter subclass whose only difference is the injected interactor, chosen by
 * the name GetPlacesSearchInteractorImpl. SearchByPlacePresenter requests this same named binding.
 */
package ru.zalvizo.todotogo.presenter.search;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.search.GetEntitiesWithPagingBySearchTermInteractorImpl;
import ru.zalvizo.todotogo.mapper.discover.DiscoverSearchModelDataMapper;

public class ChooserByPlacePresenter extends BaseSearchPresenter {
    @Inject
    public ChooserByPlacePresenter(@Named("GetPlacesSearchInteractorImpl") GetEntitiesWithPagingBySearchTermInteractorImpl searchInteractor, DiscoverSearchModelDataMapper discoverModelDataMapper) {
        super(searchInteractor, discoverModelDataMapper);
    }
}
