/*
 * Emits the place with placeId from local storage, then reads it locally again after each remote
 * fetch result, and falls back to a local read if anything fails.
 */
package ru.zalvizo.domain.interactor.place;

import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.Place;

import rx.Observable;

public class GetPlaceDetailsInteractorImpl extends GetPlaceDetailsInteractor {

    private final PlaceDataProvider placeDataProvider;

    public GetPlaceDetailsInteractorImpl(int placeId, ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread, PlaceDataProvider placeDataProvider) {
        super(threadExecutor, postExecutionThread);
        this.placeDataProvider = placeDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {

        Observable firstLocal = placeDataProvider.getPlaceByIdLocal(placeId).take(1);

        // Each remote result triggers a fresh one-item local read, so subscribers see the locally
        // stored place, never the remote object.
        Observable loadRemote = placeDataProvider.getPlaceByIdRemote(placeId)
                .flatMap((Place c) -> firstLocal);

        // mergeWith runs the first local read and the remote chain together; on any error the
        // stream continues with another local read.
        return firstLocal.mergeWith(loadRemote).onErrorResumeNext(firstLocal);
    }
}
