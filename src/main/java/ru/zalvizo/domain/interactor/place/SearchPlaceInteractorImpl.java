/*
 * Searches places remotely page by page and answers with the matching places read from the local
 * store. Each query emission is paired with an offset emission, and 20 places are requested from
 * that offset. The remote results are reduced to ids, and those ids select the local records.
 */
package ru.zalvizo.domain.interactor.place;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.SearchOffsetLimitIneractor;
import ru.zalvizo.domain.model.Place;

import rx.Observable;

public class SearchPlaceInteractorImpl extends SearchOffsetLimitIneractor {

    private final PlaceDataProvider placeDataProvider;

    public SearchPlaceInteractorImpl(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread, PlaceDataProvider placeDataProvider) {
        super(threadExecutor, postExecutionThread);
        this.placeDataProvider = placeDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {

        // zip pairs the nth query with the nth offset, so a new query waits for a matching offset
        // before any request starts.
        return Observable.zip(queryObservable, offsetObservable, (query, offset) -> placeDataProvider.getPlacesRemote(((String) query), ((int) offset), 20)
                .map(places -> {
                    List<Integer> ids = new ArrayList<>();
                    for (Place place : ((List<Place>) places)) {
                        // Null entries are skipped, so the id list can be shorter than the page.
                        if (place != null) {
                            ids.add(place.getId());
                        }
                    }
                    return ids;
                })
                .flatMap(ids -> placeDataProvider.getPlacesByIdsLocal(ids)))
                .flatMap(observable -> (Observable) observable);
    }


}
