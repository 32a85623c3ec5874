/*
 * Loads one tag by id, emitting only the locally stored tag while the remote request runs
 * alongside it.
 */
package ru.zalvizo.domain.interactor.tag;

import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.Tag;

import rx.Observable;

public class GetTagDetailsInteractorImpl extends GetTagDetailsInteractor {

    private final TagDataProvider tagDataProvider;

    public GetTagDetailsInteractorImpl(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TagDataProvider tagDataProvider) {
        super(threadExecutor, postExecutionThread);
        this.tagDataProvider = tagDataProvider;
    }


    @Override
    public Observable buildUseCaseObservable() {
        // tagId must be set through setTagId first; otherwise the int default 0 is used.
        Observable<Tag> tagLocal = tagDataProvider.getTagByIdLocal(tagId);
        // Only the remote call's completion or error matters here: an error from either source
        // resubscribes to tagLocal, so the local tag is fetched again.
        Observable<Tag> tagRemote = tagDataProvider.getTagByIdRemote(tagId);
        // Remote items are not emitted; only local ones are, with local as fallback on error
        return tagLocal
                .mergeWith(tagRemote.ignoreElements())
                .onErrorResumeNext(tagLocal);
    }
}
