/*
 * Emits place lists from local storage while a remote request for up to 1000 places, starting at
 * offset zero, runs alongside it.
 */
package ru.zalvizo.domain.interactor.place;

import java.util.List;

import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.model.Place;

import rx.Observable;

public class GetPlaceListInteractor extends UseCase {

    private final PlaceDataProvider placeDataProvider;

    public GetPlaceListInteractor(PlaceDataProvider placeDataProvider, ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.placeDataProvider = placeDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {

        Observable<List<Place>> placeLocal = placeDataProvider.getPlacesLocal();

        Observable<List<Place>> placeRemote = placeDataProvider.getPlacesRemote(0, 1000);

        // ignoreElements keeps the remote lists from ever reaching subscribers; only the remote
        // completion or error affects the merged stream, which completes once both sources have
        // completed.
        Observable<List<Place>> mergedPlaces = placeLocal.mergeWith(placeRemote.ignoreElements());

        return mergedPlaces;
    }

}
