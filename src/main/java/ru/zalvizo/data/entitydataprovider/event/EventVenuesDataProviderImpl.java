/*
 * Supplies an event's venues, either fetched over the network or read back from the local Realm
 * store. The remote call builds a request path and hands getFromRemote a JSON premapper, a local
 * data store and an entity mapper. The local queries read VenueRealm rows through the list Realm
 * mapper, either by event id or by a set of venue ids.
 */
package ru.zalvizo.data.entitydataprovider.event;

import java.util.HashMap;
import java.util.List;

import ru.zalvizo.data.entitydataprovider.EntityDataProviderImpl;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.venue.VenueEntityDataMapper;
import ru.zalvizo.data.mapper.venue.VenueListRealmDataMapper;
import ru.zalvizo.data.model.venue.VenueEntity;
import ru.zalvizo.data.model.venue.VenueRealm;
import ru.zalvizo.dataprovider_realm.ListResultHandler;
import ru.zalvizo.domain.dataprovider.EventVenuesDataProvider;
import ru.zalvizo.domain.model.Venue;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

import rx.Observable;

public class EventVenuesDataProviderImpl extends EntityDataProviderImpl
    implements EventVenuesDataProvider {

  /**
   * Passed to getFromRemote to turn fetched VenueEntity results into domain Venue objects.
   */
  private final VenueEntityDataMapper eventVenuesEntityDataMapper;
  /**
   * Used by both local queries to turn VenueRealm rows into domain Venue objects.
   */
  private final VenueListRealmDataMapper eventVenuesListRealmDataMapper;

  public EventVenuesDataProviderImpl(VenueEntityDataMapper eventVenuesEntityDataMapper,
      VenueListRealmDataMapper eventListRealmDataMapper, RemoteService remoteService,
      LocalService localService, ErrorHandlingService errorHandlingService) {
    super(remoteService, localService, errorHandlingService);
    this.eventVenuesEntityDataMapper = eventVenuesEntityDataMapper;
    this.eventVenuesListRealmDataMapper = eventListRealmDataMapper;
  }

  @Override
  public Observable<List<Venue>> getEventVenuesRemote(int id, long start, long end) {

    // With id 7, start 100 and end 200 the path becomes the version prefix followed by
    // "events/7/venues?start=100&end=200".
    return getFromRemote(
        getVersionPath().concat("events").concat("/").concat(String.valueOf(id)).concat("/venues")
            .concat("?start=").concat(String.valueOf(start))
            .concat("&end=").concat(String.valueOf(end)), 0,
        "eventVenues", "eventVenues",
        new ListResultHandler(VenueEntity.class),
        new EventVenuesLocalDataStore(localService),
        eventVenuesEntityDataMapper,
        new EventVenuesJsonPremapper(),
        new HashMap<>(),
        new HashMap<>());
  }

  @Override
  public Observable<List<Venue>> getEventVenuesLocal(int id, long start, long end) {

    // Follows the event link of each VenueRealm row and matches rows whose related event has the
    // given id.
    Observable<List<Venue>> result =
        localService.get(VenueRealm.class, predicate -> predicate.equalTo("event.id", id), null,
            eventVenuesListRealmDataMapper);
    return result;
  }

  @Override
  public Observable<List<Venue>> getEventVenuesLocal(List<String> ids) {

    Observable<List<Venue>> result = localService.get(VenueRealm.class, predicate -> {

          // For two or more ids the equality tests are joined with or(), so ids a, b, c give id ==
          // a or id == b or id == c; the first flag skips or() before the first test so the chain
          // never starts with an operator.
          if (ids.size() > 1) {
            boolean first = true;
            for (String id : ids) {
              if (!first) {
                predicate.or();
              }
              predicate.equalTo("id", id);
              first = false;
            }
          } else if (ids.size() == 1) {
            // A single id needs one equality test; an empty list adds no condition and the
            // predicate is returned as it came in.
            predicate.equalTo("id", ids.get(0));
          }
          return predicate;
        }, null,

        eventVenuesListRealmDataMapper);
    return result;
  }
}
