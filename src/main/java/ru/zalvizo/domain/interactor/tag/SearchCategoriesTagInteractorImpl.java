/*
 * Searches tags for each query from the inherited query stream: a remote search supplies matching
 * tags, whose ids are then loaded from local storage and emitted.
 */
package ru.zalvizo.domain.interactor.tag;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.SearchInteractor;
import ru.zalvizo.domain.model.Tag;

import rx.Observable;

public class SearchCategoriesTagInteractorImpl extends SearchInteractor {

    private final TagDataProvider tagDataProvider;

    protected SearchCategoriesTagInteractorImpl(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TagDataProvider tagDataProvider) {
        super(threadExecutor, postExecutionThread);
        this.tagDataProvider = tagDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // switchMap drops the pending search whenever a newer query arrives, so only the latest
        // query's result is emitted.
        return queryObservable.switchMap(query ->
                tagDataProvider.getTagsRemote((String) query)
                        .map(tags -> {
                            // Null tags are skipped; an empty id list is still passed to the local
                            // lookup.
                            List<Integer> ids = new ArrayList<>();
                            for (Tag tag : tags) {
                                if (tag != null) {
                                    ids.add(tag.getId());
                                }
                            }
                            return ids;
                        })
                        .flatMap(ids -> tagDataProvider.getTagsByIdsLocal(ids)));
    }
}
