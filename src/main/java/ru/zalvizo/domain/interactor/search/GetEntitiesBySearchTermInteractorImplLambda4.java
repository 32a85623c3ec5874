/*
 * Stateless Func1 that passes each List it receives to the static
 * GetEntitiesBySearchTermInteractorImpl.resultsStep1.
 */
package ru.zalvizo.domain.interactor.search;

import java.util.List;

import rx.functions.Func1;

final class GetEntitiesBySearchTermInteractorImplLambda4 implements Func1 {
    private static final GetEntitiesBySearchTermInteractorImplLambda4 instance = new GetEntitiesBySearchTermInteractorImplLambda4();

    private GetEntitiesBySearchTermInteractorImplLambda4() {
    }

    @Override
    public Object call(Object obj) {
        return GetEntitiesBySearchTermInteractorImpl.resultsStep1((List) obj);
    }

    /**
     * There is no per-interactor state, so this always returns the one instance built when the
     * class loads.
     */
    public static Func1 lambdaFactory$() {
        return instance;
    }
}
