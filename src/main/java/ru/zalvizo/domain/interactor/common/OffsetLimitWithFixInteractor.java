/*
 * Adds an integer offset correction to the paging base. Unlike the inherited setters, setOffsetFix
 * returns void, so it cannot be chained.
 */
package ru.zalvizo.domain.interactor.common;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

public abstract class OffsetLimitWithFixInteractor extends OffsetLimitInteractor {

    protected int offsetFix;

    protected OffsetLimitWithFixInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void setOffsetFix(int offsetFix) {
        this.offsetFix = offsetFix;
    }
}
