/*
 * Serves tags and categories from a remote API and from the local Realm table of TagRealm rows.
 * Remote list methods each put at most one entry (a boolean flag or a search query) into a fresh
 * parameter map and pass it to the private getTagsRemote, which calls the inherited getFromRemote
 * with a list handler, a new TagLocalDataStore for persisting the response and the entity list
 * mapper. Local methods call localService.get with a predicate lambda and turn rows into domain
 * tags with the realm list mapper. Besides the inherited services, the three mappers are the only
 * state shared between calls.
 */
package ru.zalvizo.data.entitydataprovider.tag;

import java.util.HashMap;
import java.util.List;

import ru.zalvizo.data.entitydataprovider.EntityDataProviderImpl;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.tag.TagEntityDataMapper;
import ru.zalvizo.data.mapper.tag.TagListEntityDataMapper;
import ru.zalvizo.data.mapper.tag.TagListRealmDataMapper;
import ru.zalvizo.data.model.tag.TagEntity;
import ru.zalvizo.data.model.tag.TagRealm;
import ru.zalvizo.dataprovider_realm.ListResultHandler;
import ru.zalvizo.dataprovider_realm.ObjectResultHandler;
import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

import rx.Observable;

public class TagDataProviderImpl extends EntityDataProviderImpl implements TagDataProvider {

    /**
     * Mappers used by every call: the realm list mapper for local queries, the entity list mapper
     * for list responses and the entity mapper for single-tag responses.
     */
    private final TagListRealmDataMapper tagListRealmDataMapper;
    private final TagListEntityDataMapper tagListEntityDataMapper;
    private final TagEntityDataMapper tagEntityDataMapper;

    public TagDataProviderImpl(TagListRealmDataMapper tagListRealmDataMapper,
                               TagListEntityDataMapper tagListEntityDataMapper,
                               TagEntityDataMapper tagEntityDataMapper,
                               RemoteService remoteService,
                               LocalService localService,
                               ErrorHandlingService errorHandlingService) {
        // The base class keeps the services; localService is read below as an inherited field by
        // the local queries and by each TagLocalDataStore.
        super(remoteService, localService, errorHandlingService);
        this.tagListRealmDataMapper = tagListRealmDataMapper;
        this.tagListEntityDataMapper = tagListEntityDataMapper;
        this.tagEntityDataMapper = tagEntityDataMapper;
    }


    @Override
    public Observable<List<Tag>> getTagsEventFeaturedRemote() {
        // The featured variants differ only in which boolean flag goes into the parameters before
        // the shared list request.
        HashMap<String, Object> params = new HashMap<>();
        params.put("eventFeatured", true);
        return getTagsRemote(params);
    }

    @Override
    public Observable getTagsPlaceFeaturedRemote() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("placeFeatured", true);
        return getTagsRemote(params);
    }

    @Override
    public Observable getTagsArticleFeaturedRemote() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("articleFeatured", true);
        return getTagsRemote(params);
    }

    @Override
    public Observable getTagsRemote(String query) {
        HashMap<String, Object> params = new HashMap<>();
        // A null query is stored as is, since HashMap accepts null values.
        params.put("query", query);
        return getTagsRemote(params);
    }

    @Override
    public Observable<List<Tag>> getTagsRemote() {
        HashMap<String, Object> params = new HashMap<>();
        return getTagsRemote(params);
    }

    @Override
    public Observable<List<Tag>> getCategoriesRemote() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("isCategory", true);
        return getTagsRemote(params);
    }

    @Override
    public Observable<Tag> getTagByIdRemote(final int tagId) {
        HashMap<String, Object> params = new HashMap<>();

        // The path is the version prefix plus tags/ and the id, so tagId 42 ends in tags/42. A
        // single-object handler and tagEntityDataMapper replace the list ones, and the header map
        // is empty.
        return getFromRemote(
                getVersionPath().concat("tags").concat("/").concat(String.valueOf(tagId)),
                0,
                "tag", "tag",
                new ObjectResultHandler(TagEntity.class),
                new TagLocalDataStore(localService),
                tagEntityDataMapper,
                null,
                params,
                new HashMap<String, String>());
    }

    @Override
    public Observable<Tag> getTagByIdLocal(int tagId) {
        // The mapper yields a list. An empty result is filtered out, so the observable completes
        // without emitting instead of failing on get(0). Otherwise only the first matching row is
        // emitted.
        return localService.get(
                TagRealm.class,
                predicate -> (predicate).equalTo("id", tagId),
                null,
                tagListRealmDataMapper)
                .filter(events -> !events.isEmpty())
                .map(events -> events.get(0));
    }

    @Override
    public Observable getRecentTagsLocal() {
        // Matches stored tags whose name is not the empty string.
        return localService.get(
                TagRealm.class,
                predicate -> (predicate).notEqualTo("name", ""),
                null,
                tagListRealmDataMapper);
    }

    @Override
    public Observable<List<Tag>> getCategoriesLocal() {
        return localService.get(
                TagRealm.class,
                predicate -> (predicate).equalTo("isCategory", true),
                null,
                tagListRealmDataMapper);
    }

    @Override
    public Observable<List<Tag>> getTagsByIdsLocal(List<Integer> ids) {
        Observable<List<Tag>> result = localService.get(
                TagRealm.class,
                predicate -> {
                    // Chains id conditions with or(). For ids [3, 7] this builds equalTo(id, 3),
                    // or(), equalTo(id, 7). An empty list adds no condition and returns the
                    // predicate unchanged.
                    for (int i = 0; i < ids.size(); i++) {
                        if (i > 0) predicate.or();
                        predicate.equalTo("id", ids.get(i));
                    }
                    return predicate;
                },
                null,
                tagListRealmDataMapper);
        return result;
    }

    @Override
    public Observable getTagsEventFeaturedLocal() {
        return localService.get(
                TagRealm.class,
                null,
                null,
                tagListRealmDataMapper);
    }

    @Override
    public Observable getTagsPlaceFeaturedLocal() {
        return localService.get(
                TagRealm.class,
                null,
                null,
                tagListRealmDataMapper);
    }

    @Override
    public Observable getTagsArticleFeaturedLocal() {
        return localService.get(
                TagRealm.class,
                null,
                null,
                tagListRealmDataMapper);
    }

    @Override
    public Observable resetTagsLocal() {
        // Completes at once without emitting and without touching stored tags.
        return Observable.empty();
    }


    /**
     * This is the common path for every list request: the tags endpoint under the version prefix,
     * a list handler over TagEntity and tagListEntityDataMapper. The caller's parameters go
     * through untouched, with an empty header map.
     */
    private Observable getTagsRemote(HashMap<String, Object> params) {
        return getFromRemote(
                getVersionPath().concat("tags"),
                0,
                "tags", "tags",
                new ListResultHandler(TagEntity.class),
                new TagLocalDataStore(localService),
                tagListEntityDataMapper,
                null,
                params,
                new HashMap<String, String>());
    }
}
