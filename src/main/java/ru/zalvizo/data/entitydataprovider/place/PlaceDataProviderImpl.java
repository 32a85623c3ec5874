/*
 * Supplies place data to the domain layer from two sources. Remote reads go through the inherited
 * getFromRemote, each given placeLocalDataStore and a mapper: list reads use ListResultHandler
 * with placeListEntityDataMapper, and the single read uses ObjectResultHandler with
 * placeEntityDataMapper. Local reads query PlaceRealm through localService and map rows with
 * placeListRealmDataMapper. Like, unlike and view all go through internalAction. Filters are
 * either put in a params map or concatenated into the path, and the Authorization header is sent
 * only when AuthService returns one.
 */
package ru.zalvizo.data.entitydataprovider.place;

import io.realm.Case;
import io.realm.Sort;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.zalvizo.data.entitydataprovider.EntityDataProviderImpl;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.place.PlaceEntityDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListEntityDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListRealmDataMapper;
import ru.zalvizo.data.model.venue.PlaceEntity;
import ru.zalvizo.data.model.venue.PlaceRealm;
import ru.zalvizo.dataprovider_realm.ListResultHandler;
import ru.zalvizo.dataprovider_realm.ObjectResultHandler;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

import rx.Observable;

import static io.realm.Sort.ASCENDING;
import static io.realm.Sort.DESCENDING;

public class PlaceDataProviderImpl extends EntityDataProviderImpl implements PlaceDataProvider {

    /**
     * Consulted on the single-place read and on every action; when its header is null, the request
     * is sent without an Authorization entry.
     */
    private final AuthService authService;

    private final PlaceListRealmDataMapper placeListRealmDataMapper;
    private final PlaceListEntityDataMapper placeListEntityDataMapper;
    private final PlaceEntityDataMapper placeEntityDataMapper;
    /**
     * Passed to every remote read, but not to internalAction.
     */
    private final PlaceLocalDataStore placeLocalDataStore;

    public PlaceDataProviderImpl(AuthService authService,
                                 PlaceListRealmDataMapper placeListRealmDataMapper,
                                 PlaceListEntityDataMapper placeListEntityDataMapper,
                                 PlaceEntityDataMapper placeEntityDataMapper,
                                 PlaceLocalDataStore placeLocalDataStore,
                                 RemoteService remoteService,
                                 LocalService localService,
                                 ErrorHandlingService errorHandlingService) {
        super(remoteService, localService, errorHandlingService);
        this.authService = authService;
        this.placeListRealmDataMapper = placeListRealmDataMapper;
        this.placeListEntityDataMapper = placeListEntityDataMapper;
        this.placeEntityDataMapper = placeEntityDataMapper;
        this.placeLocalDataStore = placeLocalDataStore;
    }

    /**
     * Without a featured flag, the list request asks for non-featured places.
     */
    @Override
    public Observable<List<Place>> getPlacesRemote(int offset, int limit) {
        return getPlacesRemote(offset, limit, false);
    }

    @Override
    public Observable<List<Place>> getPlacesRemote(int offset, int limit, int tagId, int localeId) {
        // Every filter is written into the path, so offset 20, limit 10, tag 5 and locale 1 give
        // "places?tags=5&locales=1&offset=20&limit=10&sort=-rating,-createDate,name&fields=…"
        // after the version prefix.
        String path = getVersionPath().concat("places")
                .concat("?tags=").concat(String.valueOf(tagId))
                .concat("&locales=").concat(String.valueOf(localeId))
                .concat("&offset=").concat(String.valueOf(offset))
                .concat("&limit=").concat(String.valueOf(limit)
                        .concat("&sort=-rating,-createDate,name")
                        .concat("&fields=category,cover,image,name,address,tags,seancesSchedule,rating,createDate,locales,conversation"));

        // The params and header maps are empty because the path already carries the whole query.
        return getFromRemote(
                path, 0,
                "places", "places", new ListResultHandler<>(PlaceEntity.class), placeLocalDataStore, placeListEntityDataMapper,
                null,
                new HashMap<String, Object>(),
                new HashMap<String, String>()
        );
    }

    @Override
    public Observable<List<Place>> getPlacesRemote(int offset, int limit, boolean featured) {
        // Unlike the tag variant, these filters travel in the params map while the path stays
        // bare.
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", limit);
        params.put("offset", offset);
        params.put("featured", featured);
        return getFromRemote(
                getVersionPath().concat("places"), 0,
                "places", "places", new ListResultHandler<>(PlaceEntity.class), placeLocalDataStore, placeListEntityDataMapper,
                null,
                params,
                new HashMap<String, String>()
        );
    }

    @Override
    public Observable<List<Place>> getPlacesRemote(String query, int offset, int limit) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("query", query);
        params.put("offset", offset);
        params.put("limit", limit);
        return getFromRemote(
                getVersionPath().concat("places"), 0,
                "places", "places", new ListResultHandler<>(PlaceEntity.class), placeLocalDataStore, placeListEntityDataMapper,
                null,
                params,
                new HashMap<String, String>()
        );
    }

    @Override
    public Observable<Place> getPlaceByIdRemote(int id) {
        HashMap<String, String> header = new HashMap<>();
        // The header is added only when one exists, so anonymous callers can still fetch a place.
        if (authService.getAuthHeader() != null) {
            header.put("Authorization", authService.getAuthHeader());
        }
        return getFromRemote(
                getVersionPath().concat("places").concat("/").concat(String.valueOf(id)), 0,
                "place", "place", new ObjectResultHandler<>(PlaceEntity.class), placeLocalDataStore, placeEntityDataMapper, null,
                new HashMap<String, Object>(),
                header
        );
    }

    @Override
    public Observable<List<Place>> getPlacesByNameRemote(int offset, int limit, String nameQuery, int localeId) {
        HashMap<String, Object> params = new HashMap<>();
        // If UTF-8 encoding throws, the raw query is used as is. URLEncoder turns a space into
        // '+', so "cafe bar" becomes "cafe+bar".
        String nameQueryEncoded = nameQuery;
        try {
            nameQueryEncoded = URLEncoder.encode(nameQuery, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        // The sort order "-createDate,name,-_id" is the same order getPlacesByNameLocal applies to
        // cached rows.
        return getFromRemote(
                getVersionPath().concat("places").concat("?nameQuery=").concat(nameQueryEncoded)
                        .concat("&locales=").concat(String.valueOf(localeId))
                        .concat("&offset=").concat(String.valueOf(offset))
                        .concat("&limit=").concat(String.valueOf(limit))
                        .concat("&sort=-createDate,name,-_id")
                        .concat("&fields=category,tags,cover,image,name,rating,createDate,locales,conversation"),
                0,
                "places", "places", new ListResultHandler<>(PlaceEntity.class), placeLocalDataStore, placeListEntityDataMapper,
                null,
                params,
                new HashMap<String, String>()
        );
    }

    @Override
    public Observable<Void> likePlaceRemote(int placeId, int localeId) {
        // Like, unlike and view differ only in the relative path handed to internalAction.
        return internalAction("places/like", placeId, localeId);
    }

    @Override
    public Observable<Void> unlikePlaceRemote(int placeId, int localeId) {
        return internalAction("places/unlike", placeId, localeId);
    }

    @Override
    public Observable<Void> viewRemote(int entityId, int localeId) {
        return internalAction("places/view", entityId, localeId);
    }

    @Override
    public Observable<List<Place>> getPlacesLocal() {
        // With a null predicate and a null sort, the query is not narrowed by this method.
        Observable<List<Place>> result = localService.get(PlaceRealm.class
                , null, null, placeListRealmDataMapper);
        return result;
    }

    @Override
    public Observable<List<Place>> getPlacesByNameLocal(String nameQuery, int localeId) {
        // The name match is a case-insensitive substring test against nameLowercase, limited to
        // the given locale. The sort createDate desc, nameLowercase asc, id desc follows the
        // remote name search.
        return localService.get(PlaceRealm.class
                , predicate -> predicate.equalTo("locales.id", localeId).contains("nameLowercase", nameQuery, Case.INSENSITIVE)
                , new AbstractMap.SimpleEntry<>(new String[]{"createDate", "nameLowercase", "id"}, new Sort[]{DESCENDING, ASCENDING, DESCENDING})
                , placeListRealmDataMapper);
    }

    @Override
    public Observable<List<Place>> getPlacesByIdsLocal(List<Integer> ids) {
        Observable<List<Place>> result = localService.get(PlaceRealm.class
                , predicate -> {
                    // Three or more ids chain as equality tests joined by or(), so [3, 7, 9]
                    // becomes id == 3 OR id == 7 OR id == 9. A single id needs no or().
                    if (ids.size() > 1) {
                        for (int i = 0; i < ids.size(); i++) {
                            if (i > 0) predicate.or();
                            predicate.equalTo("id", ids.get(i));
                        }
                    } else if (ids.size() == 1) {
                        predicate.equalTo("id", ids.get(0));
                    }
                    return predicate;
                }
                , new AbstractMap.SimpleEntry<>(new String[]{"rating", "createDate", "name"}, new Sort[]{DESCENDING, DESCENDING, ASCENDING})
                , placeListRealmDataMapper);
        // For an empty id list, the query observable is replaced, so callers get one empty list.
        if (ids.size() == 0) result = Observable.just(new ArrayList<>());
        return result;
    }

    @Override
    public Observable<Place> getPlaceByIdLocal(int id) {
        // Uses the list mapper, so the first match is taken. If no row matches, the filter drops
        // the empty list and nothing is emitted for it.
        return localService.get(PlaceRealm.class
                , predicate -> predicate.equalTo("id", id)
                , null
                , placeListRealmDataMapper).filter(places -> !places.isEmpty())
                .map(places -> places.get(0));
    }

    @Override
    public Observable<List<Place>> getAllPlacesLocal() {
        Observable<List<Place>> result = localService.get(PlaceRealm.class
                , null, null, placeListRealmDataMapper);
        return result;
    }

    @Override
    public Observable<List<Place>> resetFeaturedExcludingIdsLocal(List<Integer> ids) {
        return Observable.empty();
    }

    @Override
    public Observable<List<Place>> getPlaceByTagIdLocal(int tagId, int localeId) {
        // The group keeps the OR inside, so the locale condition applies to both alternatives:
        // locale AND (tag matches OR category matches).
        Observable<List<Place>> result = localService.get(PlaceRealm.class,
                predicate -> predicate.equalTo("locales.id", localeId)
                        .beginGroup()
                        .equalTo("tags.id", tagId)
                        .or().equalTo("category.id", tagId)
                        .endGroup(),
                new AbstractMap.SimpleEntry<>(new String[]{"rating", "createDate", "name"}, new Sort[]{DESCENDING, DESCENDING, ASCENDING}),
                placeListRealmDataMapper
        );
        return result;
    }

    /**
     * Выполняет внутреннее действие, такое как like/unlike/view сущности
     *
     * @param relativePath относительный путь запроса
     * @param id           идентификатор сущности
     * @param localeId     идентификатор локали
     * @return Observable, ничего не возвращает
     */
    private Observable<Void> internalAction(String relativePath, int id, int localeId) {
        // The entity id is sent under "_id", the same key PlaceLocalDataStore rewrites to "id" in
        // stored JSON.
        HashMap<String, Object> params = new HashMap<>();
        params.put("_id", id);
        params.put("locale", localeId);

        HashMap<String, String> header = new HashMap<>();
        if (authService.getAuthHeader() != null)
            header.put("Authorization", authService.getAuthHeader());

        // Passes no result keys, handler, store or mapper, because the action yields
        // Observable<Void>.
        return getFromRemote(getVersionPath()
                        .concat(relativePath), 2,
                null, null, null, null, null,
                null,
                params,
                header
        );
    }

}
