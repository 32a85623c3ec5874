/*
 * Stateless Func1 that forwards each item to the static _lambda$buildUseCaseObservable$3 method;
 * because it captures nothing, one shared instance serves every caller.
 */
package ru.zalvizo.domain.interactor.pick;

import rx.functions.Func1;

final class GetPickListFromEntitiesRemoteInteractorImpl$BuildStep3Func implements Func1 {
    private static final GetPickListFromEntitiesRemoteInteractorImpl$BuildStep3Func instance = new GetPickListFromEntitiesRemoteInteractorImpl$BuildStep3Func();

    private GetPickListFromEntitiesRemoteInteractorImpl$BuildStep3Func() {
    }

    /**
     * Returns the shared instance rather than allocating a new one.
     */
    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return GetPickListFromEntitiesRemoteInteractorImpl._lambda$buildUseCaseObservable$3(obj);
    }
}
