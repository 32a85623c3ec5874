/*
 * On init, passes the view three URLs from AppConfig in this order: restore-password, auth,
 * service registration. It does nothing if no view is attached.
 */
package ru.zalvizo.todotogo.presenter.auth;

import zalvizo.ru.mvp.BasePresenter;

import javax.inject.Inject;

import ru.zalvizo.todotogo.config.AppConfig;
import ru.zalvizo.todotogo.view.RestorePasswordView;

public class RestorePasswordPresenter extends BasePresenter<RestorePasswordView> {

    private final AppConfig appConfig;

    @Inject
    public RestorePasswordPresenter(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public void init() {
        if (isViewAttached()) {
            getView().loadRestorePasswordUrl(appConfig.getRestorePasswordUrl(),appConfig.getAuthUrl(),
                    appConfig.getServiceRegistrationUrl());
        }
    }

}
