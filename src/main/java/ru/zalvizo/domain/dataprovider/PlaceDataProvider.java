/*
 * Declares place operations returning RxJava observables, split by name suffix into local and
 * remote groups. Local calls read places by ids, tag, name or id. Remote calls page through
 * places, optionally by name or an onboarding flag, or fetch one by id. Like, unlike and view emit
 * Void.
 */
package ru.zalvizo.domain.dataprovider;

import java.util.List;

import ru.zalvizo.domain.model.Place;

import rx.Observable;

public interface PlaceDataProvider {

    Observable<List<Place>> resetFeaturedExcludingIdsLocal(List<Integer> excludeIds);

    Observable<List<Place>> getPlacesLocal();

    Observable<List<Place>> getAllPlacesLocal();

    Observable<List<Place>> getPlacesByIdsLocal(List<Integer> placeIds);

    Observable<List<Place>> getPlaceByTagIdLocal(int categoryId, int limit);

    Observable<List<Place>> getPlacesByNameLocal(String name, int categoryId);

    Observable<Place> getPlaceByIdLocal(int placeId);

    Observable<List<Place>> getPlacesRemote(String name, int page, int limit);

    Observable<List<Place>> getPlacesRemote(int page, int limit);

    Observable<List<Place>> getPlacesRemote(int page, int limit, boolean onboarding);

    /**
     * Takes an offset where the other remote list calls take a page, followed by excludeId and
     * aroundId.
     */
    Observable<List<Place>> getPlacesRemote(int offset, int limit, int excludeId, int aroundId);

    Observable<Place> getPlaceByIdRemote(int placeId);

    Observable<List<Place>> getPlacesByNameRemote(int page, int limit, String query, int tagId);

    Observable<Void> likePlaceRemote(int placeId, int userId);

    Observable<Void> unlikePlaceRemote(int placeId, int userId);

    Observable<Void> viewRemote(int placeId, int userId);
}
