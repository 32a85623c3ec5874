/*
 * Stateless Func1 that passes each List it gets to the static
 * GetEntitiesBySearchTermInteractorImpl.resultsStep4.
 */
package ru.zalvizo.domain.interactor.search;

import java.util.List;

import rx.functions.Func1;

final class GetEntitiesBySearchTermInteractorImplLambda21 implements Func1 {
    private static final GetEntitiesBySearchTermInteractorImplLambda21 instance = new GetEntitiesBySearchTermInteractorImplLambda21();

    private GetEntitiesBySearchTermInteractorImplLambda21() {
    }

    @Override
    public Object call(Object obj) {
        return GetEntitiesBySearchTermInteractorImpl.resultsStep4((List) obj);
    }

    /**
     * It holds no interactor, so every caller gets the single instance created when the class
     * loads.
     */
    public static Func1 lambdaFactory$() {
        return instance;
    }
}
