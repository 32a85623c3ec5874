/*
 * Reads a single place by its id from the local store only, running on the executor pair given to
 * the base use case.
 */
package ru.zalvizo.domain.interactor.place;

import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

import rx.Observable;

public class GetPlaceLocalInteractorImpl extends GetPlaceDetailsInteractor {

    private final PlaceDataProvider placeDataProvider;

    public GetPlaceLocalInteractorImpl(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                       PlaceDataProvider placeDataProvider) {
        super(threadExecutor, postExecutionThread);
        this.placeDataProvider = placeDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // take(1) ends the stream after the first local result, so later local updates to the same
        // place are not delivered to the subscriber.
        return placeDataProvider.getPlaceByIdLocal(placeId).take(1);
    }

}
