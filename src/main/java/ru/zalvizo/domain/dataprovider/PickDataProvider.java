/*
 * Declares pick fetches by id. Remote ones return Pick lists with no type, an int type or a string
 * type. Local ones return PickItem lists, optionally narrowed by an int action.
 */
package ru.zalvizo.domain.dataprovider;

import java.util.List;

import ru.zalvizo.domain.model.Pick;
import ru.zalvizo.domain.model.PickItem;

import rx.Observable;

public interface PickDataProvider {

    Observable<List<Pick>> getRemotePicks(int id);

    Observable<List<Pick>> getRemotePicks(int id, int type);

    Observable<List<Pick>> getRemotePicks(int id, String type);

    Observable<List<PickItem>> getLocalPicks(int id, String type);

    Observable<List<PickItem>> getLocalPicks(int id, String type, int action);
}
