/*
 * Supplies picks from two sources: remote calls that build a request path from a locale and either
 * a fixed list of discover types, a caller-supplied type or a tag, and local reads of stored
 * PickRealm rows. Every remote variant sends its path through getRemotePicksInternal, so they
 * share one result handler, one PickLocalDataStore and one entity mapper and differ only in the
 * path. The local variants filter stored picks by type and locale, and optionally by tag. They map
 * the rows to Pick objects and merge every pick's items into one flat list.
 */
package ru.zalvizo.data.entitydataprovider.pick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.zalvizo.data.entitydataprovider.EntityDataProviderImpl;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.pick.PickEntityDataMapper;
import ru.zalvizo.data.mapper.pick.PickItemListRealmDataMapper;
import ru.zalvizo.data.mapper.pick.PickListRealmDataMapper;
import ru.zalvizo.data.model.pick.PickEntity;
import ru.zalvizo.data.model.pick.PickRealm;
import ru.zalvizo.dataprovider_realm.ListResultHandler;
import ru.zalvizo.domain.dataprovider.PickDataProvider;
import ru.zalvizo.domain.model.Pick;
import ru.zalvizo.domain.model.PickItem;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

import rx.Observable;

public class PickDataProviderImpl extends EntityDataProviderImpl
        implements PickDataProvider {

    private final AuthService authService;
    private final PickItemListRealmDataMapper pickItemListRealmDataMapper;
    /**
     * Maps stored PickRealm rows to Pick domain objects for both local queries; the remote path
     * uses pickEntityDataMapper instead.
     */
    private final PickListRealmDataMapper pickListRealmDataMapper;
    private final PickEntityDataMapper pickEntityDataMapper;
    /**
     * Handed to getFromRemote so it can write the fetched picks JSON into local storage.
     */
    private final PickLocalDataStore pickLocalDataStore;

    public PickDataProviderImpl(AuthService authService,
                                PickItemListRealmDataMapper pickItemListRealmDataMapper,
                                PickListRealmDataMapper pickListRealmDataMapper,
                                PickEntityDataMapper pickEntityDataMapper,
                                PickLocalDataStore pickLocalDataStore,
                                RemoteService remoteService,
                                LocalService localService,
                                ErrorHandlingService errorHandlingService) {
        // The parent keeps localService, which getLocalPicks queries directly.
        super(remoteService, localService, errorHandlingService);
        this.authService = authService;
        this.pickItemListRealmDataMapper = pickItemListRealmDataMapper;
        this.pickListRealmDataMapper = pickListRealmDataMapper;
        this.pickEntityDataMapper = pickEntityDataMapper;
        this.pickLocalDataStore = pickLocalDataStore;
    }


    @Override
    public Observable<List<Pick>> getRemotePicks(int localeId) {
        // With localeId 3 this yields getVersionPath() followed by
        // "picks?locales=3&types=discoverHot,discoverArticles,discoverEvents,discoverPlaces".
        String path = getVersionPath().concat("picks")
                .concat("?locales=")
                .concat(String.valueOf(localeId))
                .concat("&types=")
                .concat("discoverHot,discoverArticles,discoverEvents,discoverPlaces");
        return getRemotePicksInternal(path);
    }

    @Override
    public Observable<List<Pick>> getRemotePicks(int localeId, String type) {
        // The type string is appended as given, without URL encoding, so a caller can pass one
        // type or a comma-separated list.
        String path = getVersionPath().concat("picks")
                .concat("?locales=")
                .concat(String.valueOf(localeId))
                .concat("&types=")
                .concat(type);
        return getRemotePicksInternal(path);
    }

    @Override
    public Observable<List<Pick>> getRemotePicks(int localeId, int tagId) {
        // With localeId 1 and tagId 7 the query part is "picks?locales=1&types=tagHot&tag=7"; the
        // type is fixed to tagHot.
        String path = getVersionPath().concat("picks")
                .concat("?locales=")
                .concat(String.valueOf(localeId))
                .concat("&types=")
                .concat("tagHot")
                .concat("&tag=")
                .concat(String.valueOf(tagId));
        return getRemotePicksInternal(path);
    }


    @Override
    public Observable<List<PickItem>> getLocalPicks(int localeId, String entityType) {
        // Matches stored picks whose type equals entityType and whose linked locale has the given
        // id.
        Observable<List<PickItem>> result
                = localService.get(
                PickRealm.class,
                realmQuery -> realmQuery.equalTo("type", entityType)
                        .equalTo("locale.id", localeId
                        ),
                null, pickListRealmDataMapper)
                .map(picks -> {
                    // Items from all matching picks are appended in the order the picks arrive,
                    // and duplicates across picks are kept. If no pick matches, the result is an
                    // empty list.
                    List<PickItem> pickItems = new ArrayList<>();
                    for (Pick pick : picks) {
                        pickItems.addAll(pick.getPickItems());
                    }
                    return pickItems;
                });
        return result;
    }

    @Override
    public Observable<List<PickItem>> getLocalPicks(int localeId, String entityType, int tagId) {
        Observable<List<PickItem>> result
                = localService.get(
                PickRealm.class,
                realmQuery -> realmQuery.equalTo("type", entityType)
                        .equalTo("tag.id", tagId
                        )
                        .equalTo("locale.id", localeId
                        ),
                null,
                pickListRealmDataMapper
        )
                .map(picks -> {
                    List<PickItem> pickItems = new ArrayList<>();
                    for (Pick pick : picks) {
                        pickItems.addAll(pick.getPickItems());
                    }
                    return pickItems;
                });
        return result;
    }

    private Observable<List<Pick>> getRemotePicksInternal(String path) {
        // Passes two fresh empty maps and null for the same slot on every call, so only the path
        // varies between the remote variants.
        return getFromRemote(path, 0, "picks", "picks", new ListResultHandler<>(PickEntity.class),
                pickLocalDataStore, pickEntityDataMapper, null, new HashMap<>(), new HashMap<>());
    }


}
