/*
 * Base for use cases keyed by a tag, holding the query parameters a subclass reads when it builds
 * its observable. Each setter stores its value and returns this so calls chain, and the values
 * must be set before the observable is built, since the subclass reads them at build time.
 */
package ru.zalvizo.domain.interactor.tag;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.OffsetLimitInteractor;

public abstract class GetByTagIdInteractor extends OffsetLimitInteractor {

    protected int tagId;
    protected int localeId;
    protected int initialOffset;
    protected long start;

    protected GetByTagIdInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public GetByTagIdInteractor setTagId(int tagId) {
        this.tagId = tagId;
        return this;
    }

    public GetByTagIdInteractor setLocaleId(int localeId) {
        this.localeId = localeId;
        return this;
    }

    /**
     * Overrides the parent setter with a narrower return type so a chain can continue into
     * setTagId and the other setters here.
     */
    @Override
    public GetByTagIdInteractor setInitialOffset(int initialOffset) {
        this.initialOffset = initialOffset;
        return this;
    }

    public GetByTagIdInteractor setStart(long start) {
        this.start = start;
        return this;
    }
}
