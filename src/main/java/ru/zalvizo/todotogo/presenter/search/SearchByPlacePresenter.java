/*
 * Applies BaseSearchPresenter to the interactor named GetPlacesSearchInteractorImpl. This is the
 * same binding ChooserByPlacePresenter receives, but this class adds the @PerActivity annotation.
 */
package ru.zalvizo.todotogo.presenter.search;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.search.GetEntitiesWithPagingBySearchTermInteractorImpl;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.mapper.discover.DiscoverSearchModelDataMapper;

@PerActivity
public class SearchByPlacePresenter extends BaseSearchPresenter {

    @Inject
    public SearchByPlacePresenter(@Named("GetPlacesSearchInteractorImpl") GetEntitiesWithPagingBySearchTermInteractorImpl searchInteractor, DiscoverSearchModelDataMapper discoverModelDataMapper) {
        super(searchInteractor, discoverModelDataMapper);


    }
}
