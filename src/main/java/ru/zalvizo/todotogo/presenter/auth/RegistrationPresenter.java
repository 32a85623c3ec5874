/*
 * When init is called, hands the view the three registration URLs read from AppConfig, in this
 * order: service registration, finish, login. Nothing is sent if no view is attached.
 */
package ru.zalvizo.todotogo.presenter.auth;

import zalvizo.ru.mvp.BasePresenter;

import javax.inject.Inject;

import ru.zalvizo.todotogo.config.AppConfig;
import ru.zalvizo.todotogo.view.RegistrationView;

public class RegistrationPresenter extends BasePresenter<RegistrationView> {

    private final AppConfig appConfig;

    @Inject
    public RegistrationPresenter(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public void init() {
        if (isViewAttached()) {
            getView().loadRegistrationUrl(appConfig.getServiceRegistrationUrl(),
                    appConfig.getRegistrationFinishUrl(), appConfig.getRegistrationLoginUrl());
        }
    }

}
