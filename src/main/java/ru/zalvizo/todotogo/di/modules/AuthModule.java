/*
 * Supplies the two sign-in interactors to the dependency graph. Each provider builds a new
 * interactor from the same four dependencies: auth service, user data provider, thread executor
 * and post-execution thread. No Named qualifiers are used because the two return types differ.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.Provides;

import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.auth.SigninEmailInteractor;
import ru.zalvizo.domain.interactor.auth.SigninSocialInteractor;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.todotogo.di.PerActivity;

@dagger.Module
public class AuthModule {

    /**
     * Both providers take identical arguments in the same order and differ only in the interactor
     * class they construct.
     */
    @Provides
    @PerActivity
    SigninSocialInteractor provideSigninSocialInteractor(AuthService authService,
                                                         UserDataProvider userDataProvider,
                                                         ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread) {
        return new SigninSocialInteractor(authService, userDataProvider, threadExecutor,
                postExecutionThread);
    }

    @Provides
    @PerActivity
    SigninEmailInteractor provideSigninEmailInteractor(AuthService authService,
                                                       UserDataProvider userDataProvider,
                                                       ThreadExecutor threadExecutor,
                                                       PostExecutionThread postExecutionThread) {
        return new SigninEmailInteractor(authService, userDataProvider, threadExecutor,
                postExecutionThread);
    }
}
