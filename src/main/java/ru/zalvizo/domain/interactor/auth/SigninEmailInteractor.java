/*
 * Signs in with email and password: the auth service call's response goes to the user data
 * provider, which imports the user, and the import stream is what this use case emits.
 */
package ru.zalvizo.domain.interactor.auth;

import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.service.AuthService;

import rx.Observable;

public class SigninEmailInteractor extends UseCase {

    private final AuthService authService;
    private final UserDataProvider userDataProvider;

    /**
     * Set through the fluent setters before the observable is built; both are read only when
     * buildUseCaseObservable runs.
     */
    private String email;
    private String password;

    public SigninEmailInteractor(AuthService authService,
                                 UserDataProvider userDataProvider,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.authService = authService;
        this.userDataProvider = userDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // Each auth response is passed unchanged to importFromAuthJson, and the import stream
        // takes the place of the auth result.
        return authService.authEmail(email, password)
                .flatMap(authJson -> userDataProvider.importFromAuthJson(authJson));
    }

    public SigninEmailInteractor setEmail(String email) {
        this.email = email;
        return this;
    }

    public SigninEmailInteractor setPassword(String password) {
        this.password = password;
        return this;
    }


}
