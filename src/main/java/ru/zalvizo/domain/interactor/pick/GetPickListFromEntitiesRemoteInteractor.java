/*
 * Holds the query parameters for a paged remote pick-list fetch by entity kind: tag, locale,
 * entity type, start time and initial offset. The setters return this, typed as this class, so
 * calls chain. Subclasses read the fields when they build their streams.
 */
package ru.zalvizo.domain.interactor.pick;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.OffsetLimitInteractor;

public abstract class GetPickListFromEntitiesRemoteInteractor extends OffsetLimitInteractor {


    protected int tagId;
    protected int localeId;
    protected int initialOffset;
    /**
     * Each field is 0 or null until its setter runs.
     */
    protected long start;

    protected String entityType;

    protected GetPickListFromEntitiesRemoteInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public GetPickListFromEntitiesRemoteInteractor setEntityType(String typeId) {
        this.entityType = typeId;
        return this;
    }

    public GetPickListFromEntitiesRemoteInteractor setTagId(int tagId) {
        this.tagId = tagId;
        return this;
    }

    public GetPickListFromEntitiesRemoteInteractor setLocaleId(int localeId) {
        this.localeId = localeId;
        return this;
    }

    @Override
    public GetPickListFromEntitiesRemoteInteractor setInitialOffset(int initialOffset) {
        this.initialOffset = initialOffset;
        return this;
    }

    public GetPickListFromEntitiesRemoteInteractor setStart(long start) {
        this.start = start;
        return this;
    }

}
