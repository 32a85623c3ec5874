/*
 * Stateless Func1 that forwards each item to the static _lambda$buildUseCaseObservable$20 method;
 * because it captures nothing, one shared instance serves every caller.
 */
package ru.zalvizo.domain.interactor.pick;

import rx.functions.Func1;

final class GetPickListFromEntitiesRemoteInteractorImpl$BuildStep20Func implements Func1 {
    private static final GetPickListFromEntitiesRemoteInteractorImpl$BuildStep20Func instance = new GetPickListFromEntitiesRemoteInteractorImpl$BuildStep20Func();

    private GetPickListFromEntitiesRemoteInteractorImpl$BuildStep20Func() {
    }

    /**
     * Returns the shared instance rather than allocating a new one.
     */
    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return GetPickListFromEntitiesRemoteInteractorImpl._lambda$buildUseCaseObservable$20(obj);
    }
}
