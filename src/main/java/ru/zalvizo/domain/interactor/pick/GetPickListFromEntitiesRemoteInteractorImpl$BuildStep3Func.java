package ru.zalvizo.domain.interactor.pick;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class GetPickListFromEntitiesRemoteInteractorImpl$BuildStep3Func implements Func1 {
    private static final GetPickListFromEntitiesRemoteInteractorImpl$BuildStep3Func instance = new GetPickListFromEntitiesRemoteInteractorImpl$BuildStep3Func();

    private GetPickListFromEntitiesRemoteInteractorImpl$BuildStep3Func() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return GetPickListFromEntitiesRemoteInteractorImpl._lambda$buildUseCaseObservable$3(obj);
    }
}
