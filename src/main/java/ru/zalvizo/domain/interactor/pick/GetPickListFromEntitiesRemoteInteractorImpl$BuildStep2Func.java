/*
 * Adapts one interactor instance to RxJava's Func1, so that each List reaching this step of an
 * observable chain is handed to the interactor's _lambda$buildUseCaseObservable$2 method, and that
 * method's return value becomes the value emitted downstream.
 */
package ru.zalvizo.domain.interactor.pick;

import java.util.List;

import rx.functions.Func1;

final class GetPickListFromEntitiesRemoteInteractorImpl$BuildStep2Func implements Func1 {
    private final GetPickListFromEntitiesRemoteInteractorImpl interactor;

    private GetPickListFromEntitiesRemoteInteractorImpl$BuildStep2Func(GetPickListFromEntitiesRemoteInteractorImpl getPickListFromEntitiesRemoteInteractorImpl) {
        this.interactor = getPickListFromEntitiesRemoteInteractorImpl;
    }

    private static Func1 create(GetPickListFromEntitiesRemoteInteractorImpl getPickListFromEntitiesRemoteInteractorImpl) {
        return new GetPickListFromEntitiesRemoteInteractorImpl$BuildStep2Func(getPickListFromEntitiesRemoteInteractorImpl);
    }

    /**
     * Each call returns a new wrapper bound to the given interactor; no instance is shared between
     * calls.
     */
    public static Func1 lambdaFactory$(GetPickListFromEntitiesRemoteInteractorImpl getPickListFromEntitiesRemoteInteractorImpl) {
        return new GetPickListFromEntitiesRemoteInteractorImpl$BuildStep2Func(getPickListFromEntitiesRemoteInteractorImpl);
    }

    @Override
    public Object call(Object obj) {
        // The cast fails with ClassCastException if upstream emits anything other than a List; a
        // null item passes the cast unchanged.
        return this.interactor._lambda$buildUseCaseObservable$2((List) obj);
    }
}
