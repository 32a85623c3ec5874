/*
 * Sends a like or an unlike for a place to the remote source. For each response, it streams the
 * locally stored place while a remote reload of that place runs alongside and adds only its
 * completion or error.
 */
package ru.zalvizo.domain.interactor.place;

import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.functions.Func1;

public class PlaceDetailsLikeInteractorImpl extends PlaceDetailsLikeInteractor {

    public PlaceDetailsLikeInteractorImpl(PlaceDataProvider placeDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(placeDataProvider, threadExecutor, postExecutionThread);
    }

    @Override
    public Observable buildUseCaseObservable() {
        // isLike chooses between the two remote calls, so placeId, localeId and isLike must all be
        // set before execution.
        Observable observable = isLike ? placeDataProvider.likePlaceRemote(placeId, localeId) : placeDataProvider.unlikePlaceRemote(placeId, localeId);
        return observable.flatMap(new Func1() {
            @Override
            public Observable<?> call(Object o) {
                // ignoreElements drops the remote items, so subscribers see only local emissions.
                // The merged stream completes only after both sources complete.
                return Observable.merge(placeDataProvider.getPlaceByIdLocal(placeId),
                        placeDataProvider.getPlaceByIdRemote(placeId).ignoreElements());
            }
        });
    }

}
