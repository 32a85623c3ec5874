/*
 * Builds the featured tag stream in two phases: first one list from the local store, then, for
 * every list the remote source emits, the same tags reloaded from the local store by id. The type
 * field inherited from the base chooses which of the event, article and place sources feed both
 * phases.
 */
package ru.zalvizo.domain.interactor.tag;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.Tag;

import rx.Observable;

public class GetFeaturedTagListInteractorImpl extends GetFeaturedTagListInteractor {

    private final TagDataProvider tagDataProvider;

    public GetFeaturedTagListInteractorImpl(
            TagDataProvider tagDataProvider,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.tagDataProvider = tagDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {

        Observable<List<Tag>> eventsLocalTags = tagDataProvider.getTagsEventFeaturedLocal();
        Observable<List<Tag>> articleLocalTags = tagDataProvider.getTagsArticleFeaturedLocal();
        Observable<List<Tag>> placeLocalTags = tagDataProvider.getTagsPlaceFeaturedLocal();
        Observable<List<Tag>> eventsRemoteTags = tagDataProvider.getTagsEventFeaturedRemote();
        Observable<List<Tag>> articleRemoteTags = tagDataProvider.getTagsArticleFeaturedRemote();
        Observable<List<Tag>> placeRemoteTags = tagDataProvider.getTagsPlaceFeaturedRemote();

        Observable<List<Tag>> remote = null;
        Observable<List<Tag>> local = null;
        // -1 merges all three categories, while 0, 1 and 2 pick events, articles and places alone.
        if (type == -1) {
            remote = Observable.merge(eventsRemoteTags, articleRemoteTags, placeRemoteTags);
            local = Observable.merge(eventsLocalTags, articleLocalTags, placeLocalTags);
        } else if (type == 0) {
            remote = eventsRemoteTags;
            local = eventsLocalTags;
        } else if (type == 1) {
            remote = articleRemoteTags;
            local = articleLocalTags;
        } else if (type == 2) {
            remote = placeRemoteTags;
            local = placeLocalTags;
        }

        // first() keeps only the earliest local list, so with type -1 just whichever category
        // emits first is shown, and an empty local stream makes first() fail; concatWith
        // subscribes to the remote chain only after that list has gone out.
        return local.first()
                .concatWith(
                        remote
                                .map(tags -> {
                                    // Collects the ids of the non-null tags, e.g. a remote list
                                    // holding a tag with id 5, a null and a tag with id 9 becomes
                                    // [5, 9], which getTagsByIdsLocal then looks up.
                                    List<Integer> ids = new ArrayList<>();
                                    for (Tag tag : tags) {
                                        if (tag != null) {
                                            ids.add(tag.getId());
                                        }
                                    }
                                    return ids;
                                }).flatMap(ids -> tagDataProvider.getTagsByIdsLocal(ids))
                );

    }

}
