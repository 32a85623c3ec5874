/*
 * Abstract base that holds the query parameters of a pick-list use case (locale, entity type,
 * start value and an optional tag), which subclasses read when they build their observable. Each
 * setter returns this, so the parameters can be set in a chain before execution.
 */
package ru.zalvizo.domain.interactor.pick;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public abstract class GetPickListInteractor extends UseCase {

    protected int localeId;
    protected String entityType;
    protected long start;
    /**
     * A value of -1 means that no tag is set; GetPickListInteractorImpl tests for exactly -1 to
     * choose the untagged query.
     */
    protected int tagId = -1;

    protected GetPickListInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public GetPickListInteractor setEntityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    public GetPickListInteractor setTagId(int tagId) {
        this.tagId = tagId;
        return this;
    }

    public GetPickListInteractor setLocaleId(int localeId) {
        this.localeId = localeId;
        return this;
    }

    public GetPickListInteractor setStart(long start) {
        this.start = start;
        return this;
    }
}
