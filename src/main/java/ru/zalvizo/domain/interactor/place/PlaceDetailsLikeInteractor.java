/*
 * Holds the inputs for liking or unliking a place: the place id, the locale id and the like flag.
 * It also keeps the place data provider that subclasses use to build the request. Each setter
 * returns this, so callers can chain them before running the use case.
 */
package ru.zalvizo.domain.interactor.place;

import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public abstract class PlaceDetailsLikeInteractor extends UseCase {

    protected final PlaceDataProvider placeDataProvider;

    /**
     * Any field left unset keeps its Java default of 0, 0 or false.
     */
    protected int placeId;
    protected int localeId;
    protected boolean isLike;

    public PlaceDetailsLikeInteractor(PlaceDataProvider placeDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.placeDataProvider = placeDataProvider;
    }


    public PlaceDetailsLikeInteractor setPlaceId(int placeId) {
        this.placeId = placeId;
        return this;
    }

    public PlaceDetailsLikeInteractor setIsLike(boolean isLike) {
        this.isLike = isLike;
        return this;
    }

    public PlaceDetailsLikeInteractor setLocaleId(int localeId) {
        this.localeId = localeId;
        return this;
    }

}
