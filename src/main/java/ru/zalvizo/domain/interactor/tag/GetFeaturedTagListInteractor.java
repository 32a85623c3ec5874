/*
 * Base for featured tag use cases, holding the type selector that subclasses read when building
 * their observable, so setType must be called before that.
 */
package ru.zalvizo.domain.interactor.tag;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public abstract class GetFeaturedTagListInteractor extends UseCase {

    protected int type;

    protected GetFeaturedTagListInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void setType(int type) {
        this.type = type;
    }
}
