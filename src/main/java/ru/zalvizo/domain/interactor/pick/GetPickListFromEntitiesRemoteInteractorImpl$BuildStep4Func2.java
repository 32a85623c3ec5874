/*
 * Stateless two-argument Func2 that combines a pair of Integers through the static
 * _lambda$buildUseCaseObservable$4 method, using one shared instance.
 */
package ru.zalvizo.domain.interactor.pick;

import rx.functions.Func2;

final class GetPickListFromEntitiesRemoteInteractorImpl$BuildStep4Func2 implements Func2 {
    private static final GetPickListFromEntitiesRemoteInteractorImpl$BuildStep4Func2 instance = new GetPickListFromEntitiesRemoteInteractorImpl$BuildStep4Func2();

    private GetPickListFromEntitiesRemoteInteractorImpl$BuildStep4Func2() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        // Both arguments must be Integers, or the casts throw ClassCastException.
        return GetPickListFromEntitiesRemoteInteractorImpl._lambda$buildUseCaseObservable$4((Integer) obj, (Integer) obj2);
    }
}
