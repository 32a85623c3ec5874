/*
 * Routes the main screen's tab switches to the attached view and sends the user to login when they
 * are not signed in. Sign-in state comes from the UserDataProvider. A NotAuthorizedEvent posted on
 * the default EventBus also opens login, but only between onStart and onStop, while the presenter
 * is registered.
 */
package ru.zalvizo.todotogo.presenter.main;

import zalvizo.ru.mvp.BasePresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.zalvizo.data.event.NotAuthorizedEvent;
import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.todotogo.view.MainView;

public class MainPresenter extends BasePresenter<MainView> {

    private final UserDataProvider userDataProvider;

    @Inject
    public MainPresenter(UserDataProvider userDataProvider) {
        this.userDataProvider = userDataProvider;
    }

    public void onStart() {
        // Must be paired with onStop, because EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this);
    }

    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void handleNotAuthorizedEvent(NotAuthorizedEvent event) {
        if (isViewAttached()) {
            getView().openLogin();
        }
    }

    /**
     * The boolean result is dropped here, so the login redirect is the only effect.
     */
    public void checkAuth() {
        checkAuthInternal();
    }

    public void switchDiscover() {
        if (isViewAttached()) {
            getView().openDiscover();
        }
    }

    public void switchSearch() {
        if (isViewAttached()) {
            getView().openSearch();
        }
    }

    public void switchProfile() {
        if (isViewAttached()) {
            // checkAuthInternal already opens login when the check fails, so the profile opens
            // only for a signed-in user.
            if (checkAuthInternal()) {
                getView().openProfile();
            }
        }
    }

    private boolean checkAuthInternal() {
        boolean isLogged = userDataProvider.isLogged();
        if (!isLogged) {
            if (isViewAttached()) {
                getView().openLogin();
            }
        }
        return isLogged;
    }
}
