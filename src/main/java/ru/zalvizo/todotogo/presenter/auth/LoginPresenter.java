/*
 * Drives the social sign-in screen. Each auth method sets a provider constant and a token on the
 * one injected SigninSocialInteractor, then executes it with a new AuthSubscriber. That
 * subscriber's callbacks hide loading and report either success or an error message to the view.
 * The navigation methods pass straight through to the view. Every view call is checked with
 * isViewAttached, so results that arrive after detach are dropped, and detachView unsubscribes the
 * interactor after the base detach.
 */
package ru.zalvizo.todotogo.presenter.auth;

import zalvizo.ru.mvp.BasePresenter;

import javax.inject.Inject;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.auth.SigninSocialInteractor;
import ru.zalvizo.domain.service.SocialAuthProvider;
import ru.zalvizo.todotogo.view.LoginView;

public class LoginPresenter extends BasePresenter<LoginView> {

    private final SigninSocialInteractor signinSocialInteractor;

    @Inject
    public LoginPresenter(SigninSocialInteractor signinSocialInteractor) {
        this.signinSocialInteractor = signinSocialInteractor;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // The field is final and set once by injection, so this check only matters if the
        // constructor was given null.
        if (signinSocialInteractor != null) {
            signinSocialInteractor.unsubscribe();
        }
    }

    public void authFb(String token) {
        showLoading();
        // The provider and token are set through a chain on the shared interactor, so a later auth
        // call sets its own values before it executes.
        signinSocialInteractor.setSocial(SocialAuthProvider.FACEBOOK)
                .setToken(token)
                .execute(new AuthSubscriber());
    }

    public void authVk(String token) {
        showLoading();
        signinSocialInteractor.setSocial(SocialAuthProvider.VKONTAKTE)
                .setToken(token)
                .execute(new AuthSubscriber());
    }

    public void authOk(String token) {
        signinSocialInteractor.setSocial(SocialAuthProvider.ODNOKLASSNIKI)
                .setToken(token)
                .execute(new AuthSubscriber());
    }

    public void registration() {
        if (isViewAttached()) {
            getView().openWebViewRegistration();
        }
    }

    public void loginWithEmail() {
        if (isViewAttached()) {
            getView().openLoginWithEmail();
        }
    }

    public void close() {
        if (isViewAttached()) {
            getView().close();
        }
    }

    private void authComplete() {
        if (isViewAttached()) {
            getView().authComplete();
        }
    }

    private void authError(String message) {
        if (isViewAttached()) {
            getView().authError(message);
        }
    }

    private void showLoading() {
        if (isViewAttached()) {
            getView().showLoading();
        }
    }

    private void hideLoading() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
    }

    private final class AuthSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            // hideLoading runs in onError, onNext and onCompleted, so the view may get it more
            // than once for one request.
            hideLoading();
            authError(e.getMessage());
        }

        @Override
        public void onNext(Boolean response) {
            hideLoading();
            // Only true completes sign-in; false is reported through authError with an empty
            // message, which the view cannot tell apart by text from other empty-message errors.
            if (response) {
                authComplete();
            } else {
                authError("");
            }
        }
    }

}
