/*
 * Base for single-tag use cases; holds the tag id that subclasses read when building their
 * observable.
 */
package ru.zalvizo.domain.interactor.tag;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public abstract class GetTagDetailsInteractor extends UseCase {
    protected int tagId;

    protected GetTagDetailsInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    /**
     * Returns this so the id can be set in a call chain.
     */
    public GetTagDetailsInteractor setTagId(int tagId) {
        this.tagId = tagId;
        return this;
    }
}
