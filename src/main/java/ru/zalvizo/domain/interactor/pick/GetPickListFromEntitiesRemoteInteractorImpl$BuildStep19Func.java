/*
 * Holds one captured Observable and, for each item it receives, passes both that Observable and
 * the item to the static _lambda$buildUseCaseObservable$19 method, returning its result.
 */
package ru.zalvizo.domain.interactor.pick;

import rx.Observable;
import rx.functions.Func1;

final class GetPickListFromEntitiesRemoteInteractorImpl$BuildStep19Func implements Func1 {
    private final Observable observable;

    private GetPickListFromEntitiesRemoteInteractorImpl$BuildStep19Func(Observable observable) {
        this.observable = observable;
    }

    private static Func1 create(Observable observable) {
        return new GetPickListFromEntitiesRemoteInteractorImpl$BuildStep19Func(observable);
    }

    public static Func1 lambdaFactory$(Observable observable) {
        return new GetPickListFromEntitiesRemoteInteractorImpl$BuildStep19Func(observable);
    }

    @Override
    public Object call(Object obj) {
        // The item is forwarded untyped, with no cast, next to the Observable fixed at
        // construction.
        return GetPickListFromEntitiesRemoteInteractorImpl._lambda$buildUseCaseObservable$19(this.observable, obj);
    }
}
