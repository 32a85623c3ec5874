/*
 * Stateless Func1 that passes each List it receives to the static
 * GetEntitiesBySearchTermInteractorImpl.resultsStep7.
 */
package ru.zalvizo.domain.interactor.search;

import java.util.List;

import rx.functions.Func1;

final class GetEntitiesBySearchTermInteractorImplLambda8 implements Func1 {
    private static final GetEntitiesBySearchTermInteractorImplLambda8 instance = new GetEntitiesBySearchTermInteractorImplLambda8();

    private GetEntitiesBySearchTermInteractorImplLambda8() {
    }

    @Override
    public Object call(Object obj) {
        return GetEntitiesBySearchTermInteractorImpl.resultsStep7((List) obj);
    }

    /**
     * Without per-interactor state, one instance made when the class loads serves all callers.
     */
    public static Func1 lambdaFactory$() {
        return instance;
    }
}
