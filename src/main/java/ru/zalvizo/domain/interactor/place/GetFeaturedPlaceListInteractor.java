/*
 * Emits featured places as lists: first one snapshot of all locally stored places, then, for each
 * offset pushed by the inherited offset stream, a remote page of up to five featured places. The
 * ids of that page are read back from local storage, so subscribers get local records rather than
 * the remote objects. On the first page only, the fetched ids are also passed to
 * resetFeaturedExcludingIdsLocal before the lookup.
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

public class GetFeaturedPlaceListInteractor extends OffsetLimitWithFixInteractor {

  private final PlaceDataProvider placeDataProvider;

  private final int LIMIT = 5;

  public GetFeaturedPlaceListInteractor(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, PlaceDataProvider placeDataProvider) {
    super(threadExecutor, postExecutionThread);
    this.placeDataProvider = placeDataProvider;
  }

  @Override
  public Observable buildUseCaseObservable() {

    Observable<List<Place>> placesLocal = placeDataProvider.getAllPlacesLocal()
        .first();

    // The remote request starts at offset minus offsetFix, so offset 10 with offsetFix 2 asks for
    // five entries from 8; null places are skipped when collecting ids.
    Observable<List<Place>> placesRemote = offsetObservable.flatMap(offset ->
        placeDataProvider.getPlacesRemote(offset - offsetFix, LIMIT, true)
            .map(places -> {
              List<Integer> ids = new ArrayList<>();
              for (Place p : places) {
                if (p != null) {
                  ids.add(p.getId());
                }
              }
              // Only offset 0 triggers the reset call; later pages never do.
              if (offset == 0) {
                placeDataProvider.resetFeaturedExcludingIdsLocal(ids);
              }
              return ids;
            })
            .filter((ids) -> ids.size() != 0)
            .flatMap(ids -> placeDataProvider.getPlacesByIdsLocal(ids))
            .take(1));

    // concat subscribes to the remote part only after the local part completes, which first()
    // ensures after one emission; take(1) keeps each page to one local lookup result, and empty
    // pages are filtered out before any lookup.
    return Observable.concat(placesLocal, placesRemote);
  }
}
