/*
 * Declares event operations returning RxJava observables, split by name suffix into local and
 * remote groups. Local calls read events by ids, id, name, tag with a date, or place. Remote calls
 * page through events in several overloads, fetch one by id, or return the whole response for a
 * place. Like, unlike and view emit Void.
 */
package ru.zalvizo.domain.dataprovider;

import java.util.List;

import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.EventResponse;

import rx.Observable;

public interface EventDataProvider {

    Observable<List<Event>> resetFeaturedExcludingIdsLocal(List<Integer> excludeIds);

    Observable<List<Event>> getAllEventsLocal();

    Observable<List<Event>> getEventsByIdsLocal(List<Integer> eventIds);

    Observable<Event> getEventByIdLocal(int eventId);

    Observable<List<Event>> getEventsByNameLocal(String name, int categoryId);

    /**
     * The date is a long, as are the time bounds of the remote list call.
     */
    Observable<List<Event>> getEventsByTagIdLocal(int categoryId, int limit, long date);

    Observable<List<Event>> getEventsByPlaceIdLocal(int placeId, int limit);


    /**
     * Remote list overloads differ only by parameter types and order, so the int arguments must be
     * passed in the declared order.
     */
    Observable<List<Event>> getEventsRemote(int page, int limit);

    Observable<List<Event>> getEventsRemote(String name, int page, int limit);

    Observable<List<Event>> getEventsRemote();

    Observable<List<Event>> getEventsRemote(int page, int limit, boolean onboarding);

    Observable<List<Event>> getEventsByPlaceIdRemote(int page, int limit, int placeId);

    /**
     * The order is excludeId, page, limit, aroundId, from; swapping any of the ints still
     * compiles.
     */
    Observable<List<Event>> getEventsRemote(int excludeId, int page, int limit, int aroundId, long from);

    Observable<Event> getEventByIdRemote(int eventId);

    Observable<List<Event>> getEventsByNameRemote(int page, int limit, String name, int categoryId);

    /**
     * Returns the whole response object instead of only the event list.
     */
    Observable<EventResponse> getEventsByPlaceIdResponseRemote(int page, int limit, int placeId);

    Observable<Void> likeEventRemote(int eventId, int userId);

    Observable<Void> unlikeEventRemote(int eventId, int userId);

    Observable<Void> viewRemote(int eventId, int userId);
}
