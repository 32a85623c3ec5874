/*
 * Declares venue lookups for events: locally by string ids or by event and a start/end range, and
 * remotely by the same event and range.
 */
package ru.zalvizo.domain.dataprovider;

import java.util.List;

import ru.zalvizo.domain.model.Venue;

import rx.Observable;

public interface EventVenuesDataProvider {

    Observable<List<Venue>> getEventVenuesLocal(List<String> ids);

    Observable<List<Venue>> getEventVenuesLocal(int eventId, long start, long end);

    Observable<List<Venue>> getEventVenuesRemote(int eventId, long start, long end);
}
