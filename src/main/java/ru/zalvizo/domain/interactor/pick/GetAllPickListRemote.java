/*
 * Base for remote pick-list fetches. It carries the pick data provider plus a locale id and a type
 * filter, which subclasses read when they build their streams. The setters return this so calls
 * can be chained before execution.
 */
package ru.zalvizo.domain.interactor.pick;

import ru.zalvizo.domain.dataprovider.PickDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public abstract class GetAllPickListRemote extends UseCase {

    protected final PickDataProvider pickDataProvider;
    protected int localeId;
    /**
     * GetPickListByTypeRemoteImpl reads this field and GetAllPickListRemoteImpl ignores it. It
     * stays null until setType is called.
     */
    protected String type;

    protected GetAllPickListRemote(PickDataProvider pickDataProvider,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.pickDataProvider = pickDataProvider;
    }

    public GetAllPickListRemote setLocaleId(int localeId) {
        this.localeId = localeId;
        return this;
    }

    public GetAllPickListRemote setType(String type) {
        this.type = type;
        return this;
    }
}
