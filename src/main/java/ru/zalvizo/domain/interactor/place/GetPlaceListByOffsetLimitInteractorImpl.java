/*
 * Emits place lists for paging: one snapshot of local places, then an empty list, then, for each
 * offset from the inherited offset stream, the local records matching a remote page of five
 * places. Local lookups use the ids of the remote page with null entries skipped, and pages that
 * yield no ids are filtered out, so no lookup is made for them.
 */
package ru.zalvizo.domain.interactor.place;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.OffsetLimitWithFixInteractor;
import ru.zalvizo.domain.model.Place;

import rx.Observable;

public class GetPlaceListByOffsetLimitInteractorImpl extends OffsetLimitWithFixInteractor {

    private final PlaceDataProvider placeDataProvider;

    public GetPlaceListByOffsetLimitInteractorImpl(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   PlaceDataProvider placeDataProvider) {
        super(threadExecutor, postExecutionThread);
        this.placeDataProvider = placeDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {

        Observable local = placeDataProvider.getPlacesLocal()
                .take(1);

        return local.concatWith(
                offsetObservable.flatMap(offset -> placeDataProvider.getPlacesRemote(offset - offsetFix, 5)
                        .map(places -> {
                            List<Integer> ids = new ArrayList<>();
                            for (Place c : places) {
                                if (c != null) {
                                    ids.add(c.getId());
                                }
                            }
                            return ids;
                        })
                        .filter((ids) -> !ids.isEmpty())
                        .flatMap((ids) -> placeDataProvider.getPlacesByIdsLocal(ids))
                )
                        .startWith(new ArrayList<Place>())
        );

    }
}
