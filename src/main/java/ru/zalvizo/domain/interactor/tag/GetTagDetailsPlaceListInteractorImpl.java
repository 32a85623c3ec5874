/*
 * Streams pages of places carrying the inherited tag id, in the selected locale. Each new locale
 * (repeats are skipped) starts a pipeline. When the inherited starting offset is zero, locally
 * stored places are emitted first. After that, each value from the inherited offset stream
 * triggers a remote fetch, and the ids it returns are re-read from local storage and wrapped with
 * their offset. Errors from the remote part become wrapper values instead of being passed on.
 */
package ru.zalvizo.domain.interactor.tag;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.wrapper.PlaceListWrapper;

import rx.Observable;

public class GetTagDetailsPlaceListInteractorImpl extends GetByTagIdInteractor {

    private final BaseLocaleInteractor getSelectedLocaleInteractor;
    private final PlaceDataProvider placeDataProvider;

    /**
     * Page size sent with every remote request.
     */
    private final int LIMIT = 20;

    public GetTagDetailsPlaceListInteractorImpl(BaseLocaleInteractor getSelectedLocaleInteractor, PlaceDataProvider placeDataProvider,
                                                ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.getSelectedLocaleInteractor = getSelectedLocaleInteractor;
        this.placeDataProvider = placeDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        return getSelectedLocaleInteractor.buildUseCaseObservable().distinctUntilChanged()
                .flatMap(locale -> {
                    // Only the first local emission is taken, so this part completes and lets
                    // concat move on to the remote part.
                    Observable<PlaceListWrapper> local = placeDataProvider.getPlaceByTagIdLocal(tagId, ((Locale) locale).getId()).first()
                            .map(places -> new PlaceListWrapper((List<Place>) places));
                    // The request offset is the emitted offset plus the starting one; with offset
                    // 20 and starting offset 0, up to LIMIT places from position 20 are requested.
                    Observable<PlaceListWrapper> remote = offsetObservable.flatMap(offset ->
                            placeDataProvider.getPlacesRemote((int) offset + initialOffset, LIMIT, tagId,
                                    ((Locale) locale).getId())
                                    .map(places -> {
                                        // Null places are skipped and only ids go forward; the
                                        // full places are then read back from local storage.
                                        List<Integer> ids = new ArrayList<>();
                                        for (Place place : places) {
                                            if (place != null) {
                                                ids.add(place.getId());
                                            }
                                        }
                                        return ids;
                                    })
                                    .filter(ids -> ids.size() > 0)
                                    .flatMap(ids -> placeDataProvider.getPlacesByIdsLocal(ids))
                                    .map(placeList -> {
                                        PlaceListWrapper placeListWrapper = new PlaceListWrapper((List<Place>) placeList);
                                        placeListWrapper.setCurrentOffset((int) offset + initialOffset);
                                        return placeListWrapper;
                                    }).first()
                    ).onErrorResumeNext(throwable -> {
                        Observable<PlaceListWrapper> onErrorObservable;
                        // A remote page with no places is filtered out, so first() fails with
                        // NoSuchElementException; that becomes an empty list with offset -1.
                        if (throwable instanceof NoSuchElementException) {
                            PlaceListWrapper placeListWrapper = new PlaceListWrapper(new ArrayList<>());
                            placeListWrapper.setCurrentOffset(-1);
                            onErrorObservable = Observable.just(placeListWrapper);
                        } else {
                            // Any other error emits an empty wrapper built with the no-argument
                            // constructor, followed by the local places once more.
                            onErrorObservable = Observable.just(new PlaceListWrapper())
                                    .concatWith(placeDataProvider.getPlaceByTagIdLocal(tagId, ((Locale) locale).getId()).first()
                                            .map(places -> new PlaceListWrapper((List<Place>) places)));
                        }
                        return onErrorObservable;
                    });
                    return initialOffset == 0 ? Observable.concat(local, remote) : remote;
                });
    }
}
