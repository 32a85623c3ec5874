/*
 * Adapts one method of GetEntitiesBySearchTermInteractorImpl to the RxJava Func1 interface. Each
 * instance holds one interactor and passes every value it is called with, cast to List, to that
 * interactor's resultsStep3, returning whatever that method returns.
 */
package ru.zalvizo.domain.interactor.search;

import java.util.List;

import rx.functions.Func1;

final class GetEntitiesBySearchTermInteractorImplLambda20 implements Func1 {
    private final GetEntitiesBySearchTermInteractorImpl interactor;

    private GetEntitiesBySearchTermInteractorImplLambda20(GetEntitiesBySearchTermInteractorImpl getEntitiesBySearchTermInteractorImpl) {
        this.interactor = getEntitiesBySearchTermInteractorImpl;
    }

    @Override
    public Object call(Object obj) {
        // A value that is not a List fails here with ClassCastException, while null passes the
        // cast and reaches resultsStep3 as it is.
        return this.interactor.resultsStep3((List) obj);
    }

    private static Func1 get$Lambda(GetEntitiesBySearchTermInteractorImpl getEntitiesBySearchTermInteractorImpl) {
        return new GetEntitiesBySearchTermInteractorImplLambda20(getEntitiesBySearchTermInteractorImpl);
    }

    /**
     * Each call builds a new wrapper, so repeated calls with one interactor give separate
     * functions that behave the same.
     */
    public static Func1 lambdaFactory$(GetEntitiesBySearchTermInteractorImpl getEntitiesBySearchTermInteractorImpl) {
        return new GetEntitiesBySearchTermInteractorImplLambda20(getEntitiesBySearchTermInteractorImpl);
    }
}
