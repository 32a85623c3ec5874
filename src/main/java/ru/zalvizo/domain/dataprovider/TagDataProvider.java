/*
 * Declares tag and category lookups. Local and remote variants cover the featured tags of
 * articles, events and places and the categories. Local-only calls reset tags, list recent ones
 * and read by id or ids.
 */
package ru.zalvizo.domain.dataprovider;

import java.util.List;

import ru.zalvizo.domain.model.Tag;

import rx.Observable;

public interface TagDataProvider {

    Observable<List<Tag>> resetTagsLocal();

    Observable<List<Tag>> getTagsArticleFeaturedLocal();

    Observable<List<Tag>> getTagsEventFeaturedLocal();

    Observable<List<Tag>> getTagsPlaceFeaturedLocal();

    Observable<List<Tag>> getCategoriesLocal();

    Observable<List<Tag>> getRecentTagsLocal();

    Observable<Tag> getTagByIdLocal(int tagId);

    Observable<List<Tag>> getTagsByIdsLocal(List<Integer> tagIds);


    /**
     * Searches remotely by a query string; the no-argument overload fetches without one.
     */
    Observable<List<Tag>> getTagsRemote(String query);

    Observable<List<Tag>> getTagsRemote();

    Observable<Tag> getTagByIdRemote(int plotId);

    Observable<List<Tag>> getTagsEventFeaturedRemote();

    Observable<List<Tag>> getTagsPlaceFeaturedRemote();

    Observable<List<Tag>> getCategoriesRemote();

    Observable<List<Tag>> getTagsArticleFeaturedRemote();

}
