/*
 * Signs in through a social network: the provider set with setSocial picks which auth service call
 * receives the token, and the auth response is then imported through the user data provider. The
 * setters return this, so both can be chained before the use case runs.
 */
package ru.zalvizo.domain.interactor.auth;

import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.domain.service.SocialAuthProvider;

import rx.Observable;

public class SigninSocialInteractor extends UseCase {


    private final AuthService authService;
    private final UserDataProvider userDataProvider;

    private SocialAuthProvider socialAuthProvider;
    private String token;


    public SigninSocialInteractor(AuthService authService,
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
        // socialAuthProvider must be one of the three handled values; for null or any other value,
        // result stays null and the flatMap call below throws NullPointerException.
        Observable result = null;
        if (socialAuthProvider == SocialAuthProvider.VKONTAKTE) {
            result = authService.authVk(token);
        } else if (socialAuthProvider == SocialAuthProvider.FACEBOOK) {
            result = authService.authFb(token);
        } else if (socialAuthProvider == SocialAuthProvider.ODNOKLASSNIKI) {
            result = authService.authOk(token);
        }

        // The cast to String is needed because result is a raw Observable.
        return result.flatMap(authJson -> userDataProvider.importFromAuthJson((String) authJson));
    }

    public SigninSocialInteractor setToken(String token) {
        this.token = token;
        return this;
    }

    public SigninSocialInteractor setSocial(SocialAuthProvider socialAuthProvider) {
        this.socialAuthProvider = socialAuthProvider;
        return this;
    }
}
