/*
 * Discover-picks presenter bound to the "discoverPlaces" entity type. It forwards all injected
 * dependencies to DiscoverPicksPresenter and overrides only getPicksEntityType, which returns the
 * key that distinguishes this presenter from the other discover variants.
 */
package ru.zalvizo.todotogo.presenter.discover;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.pick.GetAllPickListRemote;
import ru.zalvizo.domain.interactor.pick.GetPickListInteractor;
import ru.zalvizo.domain.interactor.tag.GetFeaturedTagListInteractor;
import ru.zalvizo.todotogo.mapper.discover.PickToDiscoverModelMapper;
import ru.zalvizo.todotogo.mapper.discover.TagToDiscoverModelMapper;
import ru.zalvizo.todotogo.navigation.Navigator;

public class DiscoverPicksPlacesPresenter extends DiscoverPicksPresenter {

    /**
     * The qualifier names have to match those used for the sibling presenters' bindings, or Dagger
     * cannot satisfy this constructor; the parameters go to super in the order the superclass
     * expects.
     */
    @Inject
    public DiscoverPicksPlacesPresenter(Navigator navigator,
                                        @Named("getFeaturedTagListInteractor") GetFeaturedTagListInteractor getFeaturedTagListInteractor,
                                        @Named("getPickListInteractor") GetPickListInteractor getPickListInteractor,
                                        @Named("GetSelectedLocaleInteractor") UseCase getSelectedLocale,
                                        @Named("GetPicsByTypeRemote") GetAllPickListRemote getAllPickListRemote,
                                        TagToDiscoverModelMapper tagToDiscoverModelMapper, PickToDiscoverModelMapper pickToDiscoverModelMapper) {
        super(navigator, getFeaturedTagListInteractor, getPickListInteractor, getSelectedLocale,
                getAllPickListRemote, tagToDiscoverModelMapper, pickToDiscoverModelMapper);
    }

    /**
     * The superclass gets its entity type from this override, so changing the string changes only
     * this presenter's key.
     */
    @Override
    public String getPicksEntityType() {
        return "discoverPlaces";
    }
}
