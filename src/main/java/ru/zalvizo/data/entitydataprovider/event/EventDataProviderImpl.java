/*
 * Supplies events to the domain layer from two sources: remote queries, which build an endpoint
 * path under getVersionPath() and hand it to the inherited getFromRemote with a result handler,
 * the EventLocalDataStore and a mapper; and local queries, which filter and sort EventRealm
 * records through localService.get and map them with eventListRealmDataMapper. Each remote call
 * puts its filters either in the query string or in a params map, never both. Like, unlike and
 * view share one private helper that sends the event id and locale with an optional Authorization
 * header. Local lookups by ids, name, tag, place or id mirror the remote ones.
 */
package ru.zalvizo.data.entitydataprovider.event;

import io.realm.Case;
import io.realm.Sort;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import ru.zalvizo.data.entitydataprovider.EntityDataProviderImpl;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.event.EventEntityDataMapper;
import ru.zalvizo.data.mapper.event.EventListEntityDataMapper;
import ru.zalvizo.data.mapper.event.EventListRealmDataMapper;
import ru.zalvizo.data.mapper.event.EventResponseDataMapper;
import ru.zalvizo.data.model.event.EventEntity;
import ru.zalvizo.data.model.event.EventRealm;
import ru.zalvizo.data.model.event.EventResponseEntity;
import ru.zalvizo.dataprovider_realm.ListResultHandler;
import ru.zalvizo.dataprovider_realm.ObjectResultHandler;
import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.EventResponse;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

import rx.Observable;

public class EventDataProviderImpl extends EntityDataProviderImpl
        implements EventDataProvider {

    /**
     * Turns EventRealm query results into domain events in every local read below.
     */
    private final EventListRealmDataMapper eventListRealmDataMapper;
    /**
     * Handed to getFromRemote by every remote call that returns a List<Event>.
     */
    private final EventListEntityDataMapper eventListEntityDataMapper;
    /**
     * Used only by getEventByIdRemote, which reads one event object.
     */
    private final EventEntityDataMapper eventEntityDataMapper;
    /**
     * Used only by getEventsByPlaceIdResponseRemote, paired with an ObjectResultHandler for
     * EventResponseEntity.
     */
    private final EventResponseDataMapper eventResponseDataMapper;
    /**
     * Handed to every event-returning remote call. internalAction passes null instead.
     */
    private final EventLocalDataStore eventLocalDataStore;
    /**
     * Source of the optional Authorization header for getEventByIdRemote and internalAction.
     */
    private final AuthService authService;

    public EventDataProviderImpl(AuthService authService, RemoteService remoteService,
                                 LocalService localService,
                                 EventListRealmDataMapper eventListRealmDataMapper,
                                 EventListEntityDataMapper eventListEntityDataMapper,
                                 EventEntityDataMapper eventEntityDataMapper,
                                 EventResponseDataMapper eventResponseDataMapper,
                                 EventLocalDataStore eventLocalDataStore,
                                 ErrorHandlingService errorHandlingService) {
        // The localService used unqualified by the local queries below comes from this base class
        // and is not a field here.
        super(remoteService, localService, errorHandlingService);
        this.eventListRealmDataMapper = eventListRealmDataMapper;
        this.eventListEntityDataMapper = eventListEntityDataMapper;
        this.eventEntityDataMapper = eventEntityDataMapper;
        this.eventResponseDataMapper = eventResponseDataMapper;
        this.eventLocalDataStore = eventLocalDataStore;
        this.authService = authService;
    }


    /**
     * Delegates to the featured overload with featured set to false, so offset and limit travel in
     * the params map rather than in the URL.
     */
    @Override
    public Observable<List<Event>> getEventsRemote(int offset, int limit) {
        return getEventsRemote(offset, limit, false);
    }

    /**
     * Builds the whole query into the path and leaves params empty. The ints are appended as plain
     * decimal text, so tagId 5, localeId 1, offset 0 and limit 20 give
     * "events?tags=5&locales=1&offset=0&limit=20&sort=..." after getVersionPath(), followed by
     * start and the fixed field list.
     */
    @Override
    public Observable<List<Event>> getEventsRemote(int offset, int limit, int tagId, int localeId, long start) {
        HashMap<String, Object> params = new HashMap<>();
        return getFromRemote(getVersionPath()
                        .concat("events")
                        .concat("?tags=").concat(String.valueOf(tagId))
                        .concat("&locales=").concat(String.valueOf(localeId))
                        .concat("&offset=").concat(String.valueOf(offset))
                        .concat("&limit=").concat(String.valueOf(limit))
                        .concat("&sort=-rating,-createDate,name")
                        .concat("&start=").concat(String.valueOf(start))
                        .concat("&fields=category,tags,cover,image,name,seancesSchedule,rating,createDate,locales,conversation")
                ,
                0,
                "events",
                "events",
                new ListResultHandler(EventEntity.class),
                eventLocalDataStore,
                eventListEntityDataMapper,
                null,
                params, new HashMap<>());
    }


    /**
     * Same layout as the tag query, but it filters by name text, uses its own fixed sort and has a
     * field list without seancesSchedule.
     */
    @Override
    public Observable<List<Event>> getEventsByNameRemote(int offset, int limit, String nameQuery, int localeId) {
        HashMap<String, Object> params = new HashMap<>();
        String nameQueryEncoded = nameQuery;
        // The name is URL-encoded as UTF-8 so spaces and reserved characters cannot break up the
        // query string; "rock & roll" becomes "rock+%26+roll". If encoding throws,
        // nameQueryEncoded keeps the raw text.
        try {
            nameQueryEncoded = URLEncoder.encode(nameQuery, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        return getFromRemote(getVersionPath()
                        .concat("events")
                        .concat("?nameQuery=").concat(nameQueryEncoded)
                        .concat("&locales=").concat(String.valueOf(localeId))
                        .concat("&offset=").concat(String.valueOf(offset))
                        .concat("&limit=").concat(String.valueOf(limit))
                        .concat("&sort=-createDate,name,-_id")
                        .concat("&fields=category,tags,cover,image,name,rating,createDate,locales,conversation")
                ,
                0,
                "events",
                "events",
                new ListResultHandler(EventEntity.class),
                eventLocalDataStore,
                eventListEntityDataMapper, null,
                params, new HashMap<>());
    }

    /**
     * Sends paging and the featured flag only as params entries; the path is just the events
     * endpoint, and applying the params is left to getFromRemote.
     */
    @Override
    public Observable<List<Event>> getEventsRemote(int offset, int limit, boolean featured) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", limit);
        params.put("offset", offset);
        params.put("featured", featured);
        return getFromRemote(getVersionPath().concat("events"),
                0,
                "events",
                "events",
                new ListResultHandler(EventEntity.class),
                eventLocalDataStore,
                eventListEntityDataMapper, null,
                params, new HashMap<>());
    }

    /**
     * strictStart is the current time in epoch milliseconds taken at call time, so two calls a
     * moment apart send different values. Results are requested sorted by start.
     */
    @Override
    public Observable<List<Event>> getEventsByPlaceIdRemote(int offset, int limit, int placeId) {
        HashMap<String, Object> params = new HashMap<>();
        return getFromRemote(getVersionPath()
                        .concat("places").concat("/").concat(String.valueOf(placeId)).concat("/")
                        .concat("events")
                        .concat("?strictStart=").concat(String.valueOf(new Date().getTime()))
                        .concat("&offset=").concat(String.valueOf(offset))
                        .concat("&limit=").concat(String.valueOf(limit))
                        .concat("&sort=start")
                ,
                0,
                "events",
                "events",
                new ListResultHandler(EventEntity.class),
                eventLocalDataStore,
                eventListEntityDataMapper, null,
                params, new HashMap<>());
    }

    /**
     * Same URL as getEventsByPlaceIdRemote, but the body is read as one EventResponseEntity
     * through ObjectResultHandler and eventResponseDataMapper. The third argument is null here,
     * where the list calls pass "events".
     */
    @Override
    public Observable<EventResponse> getEventsByPlaceIdResponseRemote(int offset, int limit, int placeId) {
        HashMap<String, Object> params = new HashMap<>();
        return getFromRemote(getVersionPath()
                        .concat("places").concat("/").concat(String.valueOf(placeId)).concat("/")
                        .concat("events")
                        .concat("?strictStart=").concat(String.valueOf(new Date().getTime()))
                        .concat("&offset=").concat(String.valueOf(offset))
                        .concat("&limit=").concat(String.valueOf(limit))
                        .concat("&sort=start")
                ,
                0,
                null,
                "events",
                new ObjectResultHandler(EventResponseEntity.class),
                eventLocalDataStore,
                eventResponseDataMapper, null,
                params, new HashMap<>());
    }

    /**
     * Like, unlike and view differ only in the relative path they give internalAction.
     */
    @Override
    public Observable<Void> likeEventRemote(int id, int localeId) {
        return internalAction("events/like", id, localeId);
    }

    @Override
    public Observable<Void> unlikeEventRemote(int id, int localeId) {
        return internalAction("events/unlike", id, localeId);
    }

    @Override
    public Observable<Void> viewRemote(int id, int localeId) {
        return internalAction("events/view", id, localeId);
    }


    /**
     * Reads from localService, not the network: every stored EventRealm record with no filter or
     * sort, the same as getAllEventsLocal.
     */
    @Override
    public Observable<List<Event>> getEventsRemote() {
        return localService.get(EventRealm.class, null, null, eventListRealmDataMapper);
    }

    /**
     * No query string is built here; query, offset and limit go only into params.
     */
    @Override
    public Observable<List<Event>> getEventsRemote(String query, int offset, int limit) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("query", query);
        params.put("offset", offset);
        params.put("limit", limit);
        Observable<List<Event>> events = getFromRemote(getVersionPath().concat("events"),
                0,
                "events",
                "events",
                new ListResultHandler(EventEntity.class),
                eventLocalDataStore,
                eventListEntityDataMapper, null,
                params, new HashMap<>());
        return events;
    }

    /**
     * Fetches one event by id from a path such as "events/42", read as an object with
     * ObjectResultHandler and mapped by eventEntityDataMapper.
     */
    @Override
    public Observable<Event> getEventByIdRemote(int id) {
        HashMap<String, String> header = new HashMap<>();
        // The header is added only when authService returns one, so a request without it sends an
        // empty header map.
        if (authService.getAuthHeader() != null) {
            header.put("Authorization", authService.getAuthHeader());
        }
        return getFromRemote(getVersionPath().concat("events").concat("/").concat(String.valueOf(id)),
                0,
                "event",
                "event",
                new ObjectResultHandler(EventEntity.class),
                eventLocalDataStore,
                eventEntityDataMapper, null,
                new HashMap<>(), header);
    }

    /**
     * Builds an OR chain of id equality tests: ids [3, 7] become id == 3 OR id == 7, and a single
     * id gives one test. Matches are sorted by rating and createDate descending, then name
     * ascending.
     */
    @Override
    public Observable<List<Event>> getEventsByIdsLocal(List<Integer> ids) {
        Observable<List<Event>> result = localService.get(EventRealm.class,
                predicate -> {
                    if (ids.size() > 1) {
                        for (int i = 0; i < ids.size(); i++) {
                            if (i > 0) predicate.or();
                            predicate.equalTo("id", ids.get(i));
                        }
                    } else if (ids.size() == 1)
                        predicate.equalTo("id", ids.get(0));
                    return predicate;
                }, new AbstractMap.SimpleEntry<>(new String[]{"rating", "createDate", "name"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.ASCENDING}), eventListRealmDataMapper);
        // An empty id list adds no condition to the predicate, so the result is replaced by an
        // Observable that emits one empty list.
        if (ids.size() == 0) {
            result = Observable.just(new ArrayList<>());
        }
        return result;
    }

    @Override
    public Observable<List<Event>> getAllEventsLocal() {
        Observable<List<Event>> result;
        result = localService.get(EventRealm.class, null, null, eventListRealmDataMapper);
        return result;
    }

    /**
     * Keeps events in the locale whose nameLowercase contains nameQuery, ignoring case. They are
     * sorted by createDate descending, then nameLowercase ascending, then id descending.
     */
    @Override
    public Observable<List<Event>> getEventsByNameLocal(String nameQuery,
                                                        int localeId
    ) {
        return localService.get(EventRealm.class, predicate ->
                        predicate.equalTo("locales.id", localeId)
                                .contains("nameLowercase", nameQuery,
                                        Case.INSENSITIVE
                                ),
                new AbstractMap.SimpleEntry<>(
                        new String[]{"createDate", "nameLowercase", "id"},
                        new Sort[]{Sort.DESCENDING, Sort.ASCENDING, Sort.DESCENDING}), eventListRealmDataMapper);
    }

    /**
     * Keeps events in the locale whose end is after start and whose tag or category id equals
     * tagId. The group limits the OR to those two tests, so tagId 4 matches an event with category
     * 4 and no tag 4, but only if its locale and end also qualify.
     */
    @Override
    public Observable<List<Event>> getEventsByTagIdLocal(int tagId, int localeId, long start) {
        Observable<List<Event>> result = localService.get(EventRealm.class, predicate ->
                        predicate.equalTo("locales.id", localeId).greaterThan("end", start)
                                .beginGroup()
                                .equalTo("tags.id", tagId)
                                .or()
                                .equalTo("category.id", tagId)
                                .endGroup()
                , new AbstractMap.SimpleEntry<>(
                        new String[]{"rating", "createDate", "name"},
                        new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.ASCENDING}), eventListRealmDataMapper);
        return result;
    }

    @Override
    public Observable<List<Event>> getEventsByPlaceIdLocal(int placeId, int localeId) {
        // Matches events that have a placeIds entry whose val equals placeId within the locale,
        // earliest start first.
        return localService.get(EventRealm.class, predicate ->
                        predicate.equalTo("placeIds.val", placeId)
                                .equalTo("locales.id", localeId),
                new AbstractMap.SimpleEntry<>(
                        new String[]{"start"},
                        new Sort[]{Sort.ASCENDING}), eventListRealmDataMapper);
    }

    @Override
    public Observable<Event> getEventByIdLocal(int id) {
        Observable<Event> result;
        // Each empty emission is dropped, so when no event has this id the observable emits
        // nothing rather than null; otherwise it emits the first match.
        result = localService.get(EventRealm.class, predicate -> predicate.equalTo("id", id),
                null, eventListRealmDataMapper)
                .filter(events -> !events.isEmpty())
                .map(events -> events.get(0));
        return result;
    }

    @Override
    public Observable<List<Event>> resetFeaturedExcludingIdsLocal(List<Integer> ids) {
        return Observable.empty();
    }

    /**
     * Shared by like, unlike and view. Sends _id and locale as params with the optional
     * Authorization header, and passes null for every handler, store and mapper argument, with 2
     * where the read calls pass 0.
     */
    private Observable<Void> internalAction(String relativePath, int id, int localeId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("_id", id);
        params.put("locale", localeId);
        HashMap<String, String> header = new HashMap<>();
        if (authService.getAuthHeader() != null) {
            header.put("Authorization", authService.getAuthHeader());
        }
        return getFromRemote(getVersionPath().concat(relativePath),
                2, null, null,
                null, null, null, null,
                params, header);
    }
}
