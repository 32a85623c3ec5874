/*
 * Drives email sign-in. authEmail shows loading, sets the email and password on the injected
 * SigninEmailInteractor, and executes it with an AuthSubscriber that hides loading and reports
 * success or an error to the view. rememberPassword only forwards navigation. All view calls check
 * isViewAttached first, and detachView unsubscribes the interactor after the base detach.
 */
package ru.zalvizo.todotogo.presenter.auth;

import zalvizo.ru.mvp.BasePresenter;

import javax.inject.Inject;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.auth.SigninEmailInteractor;
import ru.zalvizo.todotogo.view.LoginWithEmailView;

public class LoginWithEmailPresenter extends BasePresenter<LoginWithEmailView> {

    private final SigninEmailInteractor signinEmailInteractor;

    @Inject
    public LoginWithEmailPresenter(SigninEmailInteractor signinEmailInteractor) {
        this.signinEmailInteractor = signinEmailInteractor;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (signinEmailInteractor != null) {
            signinEmailInteractor.unsubscribe();
        }
    }

    public void authEmail(String email, String password) {
        showLoading();
        // Email and password are passed on unchecked, so empty or null values reach the interactor
        // as given.
        signinEmailInteractor
                .setEmail(email)
                .setPassword(password)
                .execute(new AuthSubscriber());
    }

    public void rememberPassword() {
        if (isViewAttached()) {
            getView().openRememberPassword();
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

    private void authError(String message) {
        if (isViewAttached()) {
            getView().authError(message);
        }
    }

    private void authComplete() {
        if (isViewAttached()) {
            getView().authComplete();
        }
    }

    private final class AuthSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            // Throwable.getMessage can return null, so the view may receive a null message here.
            authError(e.getMessage());
        }

        @Override
        public void onNext(Boolean response) {
            hideLoading();
            // Only true completes sign-in; false becomes an error with an empty message.
            if (response) {
                authComplete();
            } else {
                authError("");
            }
        }
    }
}
