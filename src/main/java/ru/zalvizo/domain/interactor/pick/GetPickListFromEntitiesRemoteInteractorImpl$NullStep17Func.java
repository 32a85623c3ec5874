/*
 * Binds an interactor and one Integer at construction time, then passes that fixed Integer
 * together with each incoming item to the interactor's _lambda$null$17 method, emitting whatever
 * it returns.
 */
package ru.zalvizo.domain.interactor.pick;

import rx.functions.Func1;

final class GetPickListFromEntitiesRemoteInteractorImpl$NullStep17Func implements Func1 {
    private final GetPickListFromEntitiesRemoteInteractorImpl interactor;
    /**
     * Captured once and reused for every item, so all calls on one wrapper see the same value.
     */
    private final Integer number;

    private GetPickListFromEntitiesRemoteInteractorImpl$NullStep17Func(GetPickListFromEntitiesRemoteInteractorImpl getPickListFromEntitiesRemoteInteractorImpl, Integer num) {
        this.interactor = getPickListFromEntitiesRemoteInteractorImpl;
        this.number = num;
    }

    private static Func1 create(GetPickListFromEntitiesRemoteInteractorImpl getPickListFromEntitiesRemoteInteractorImpl, Integer num) {
        return new GetPickListFromEntitiesRemoteInteractorImpl$NullStep17Func(getPickListFromEntitiesRemoteInteractorImpl, num);
    }

    /**
     * Each call returns a new wrapper holding this interactor and Integer pair.
     */
    public static Func1 lambdaFactory$(GetPickListFromEntitiesRemoteInteractorImpl getPickListFromEntitiesRemoteInteractorImpl, Integer num) {
        return new GetPickListFromEntitiesRemoteInteractorImpl$NullStep17Func(getPickListFromEntitiesRemoteInteractorImpl, num);
    }

    @Override
    public Object call(Object obj) {
        // The incoming item is forwarded without a cast, after the captured number.
        return this.interactor._lambda$null$17(this.number, obj);
    }
}
