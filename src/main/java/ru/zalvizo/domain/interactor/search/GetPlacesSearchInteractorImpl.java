/*
 * Runs a name search for places with paging. Place ids are taken from the remote result, and the
 * matching locally stored places are loaded by those ids. Each place is wrapped as a discover
 * item, and the list is returned in a collection wrapper marked with the requested offset. The
 * parent class gets the locale interactor and the thread executors; this class only adds the place
 * data provider.
 */
package ru.zalvizo.domain.interactor.search;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.model.Discover;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.wrapper.InteractorCollectionWrapper;

import rx.Observable;

public class GetPlacesSearchInteractorImpl extends GetEntitiesWithPagingBySearchTermInteractorImpl{

    private final PlaceDataProvider placeDataProvider;

    public GetPlacesSearchInteractorImpl(BaseLocaleInteractor getSelectedLocaleInteractor,
                                         PlaceDataProvider placeDataProvider,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        super(getSelectedLocaleInteractor, threadExecutor, postExecutionThread);
        this.placeDataProvider = placeDataProvider;
    }

    @Override
    public Observable getSearchResults(int offset, int limit, String searchItem, int localeId) {

        // An empty remote page yields an empty id list, which still reaches the local lookup. The
        // stream stops after the first page that yields at least one id.
        return
                placeDataProvider.getPlacesByNameRemote(offset, limit, searchItem, localeId)
                        .map(places -> {
                            // Null places are dropped here, so two non-null places out of five
                            // give a list of two ids.
                            List<Integer> itemIds = new ArrayList<>();
                            for (Place place : places) {
                                if (place != null) {
                                    itemIds.add(place.getId());
                                }
                            }
                            return itemIds;
                        })
                        // complete after the first non-empty list of ids
                        .takeUntil(integers -> integers.size() > 0)
                        .flatMap(ids -> placeDataProvider.getPlacesByIdsLocal(ids).first())
                        .map(this::mapPlacesToDiscoverItems)
                        .map(discoverItems -> {
                            InteractorCollectionWrapper<Discover> wrapper = new InteractorCollectionWrapper<>(discoverItems, false);
                            // The caller's offset is copied onto the wrapper unchanged.
                            wrapper.setOffset(offset);
                            return wrapper;
                        });
    }

    private List<Discover> mapPlacesToDiscoverItems(List<Place> places) {
        List<Discover> discoverItems = new ArrayList<>();
        for (Place place : places) {
            // Only the place field is set on each Discover; one item is made per place, in the
            // same order.
            Discover discoverItem = new Discover();
            discoverItem.setPlace(place);
            discoverItems.add(discoverItem);
        }
        return discoverItems;
    }
}
