/*
 * Base for use cases that show one entity, chosen by an integer id. It passes the locale data
 * provider up to GetSelectedLocaleInteractor. setEntityId stores the id, which stays 0 if never
 * set, and returns this for chaining.
 */
package ru.zalvizo.domain.interactor.common;

import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.locale.GetSelectedLocaleInteractor;

public abstract class ViewInteractor extends GetSelectedLocaleInteractor {

    protected int entityId;

    protected ViewInteractor(LocaleDataProvider localeDataProvide, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(localeDataProvide, threadExecutor, postExecutionThread);
    }

    public ViewInteractor setEntityId(int entityId) {
        this.entityId = entityId;
        return this;
    }
}
