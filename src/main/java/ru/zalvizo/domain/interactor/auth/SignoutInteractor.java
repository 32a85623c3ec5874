/*
 * Signs the user out by returning the auth service's signout stream as this use case's observable.
 */
package ru.zalvizo.domain.interactor.auth;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.service.AuthService;

import rx.Observable;

public class SignoutInteractor extends UseCase {

    private final AuthService authService;


    /**
     * The thread executor and post-execution thread go to UseCase; this class keeps only the auth
     * service and needs no other state.
     */
    public SignoutInteractor(AuthService authService,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.authService = authService;
    }

    @Override
    public Observable buildUseCaseObservable() {
        return authService.signout();
    }

}
