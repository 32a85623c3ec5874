/*
 * Presents the top discover screen. loadDiscover fetches the selected locale and passes its id on
 * to the private loadDiscover(int), and onLocaleClick asks the view to open the locale list.
 * detachView unsubscribes the three use cases the presenter holds. Every view call is skipped when
 * no view is attached, so callbacks that arrive after detach do nothing visible.
 */
package ru.zalvizo.todotogo.presenter.discover;

import android.util.Log;

import zalvizo.ru.mvp.BasePresenter;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.pick.GetAllPickListRemote;
import ru.zalvizo.domain.interactor.tag.GetFeaturedTagListInteractor;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.view.DiscoverView;
import ru.zalvizo.todotogo.viewmodel.DiscoverViewModel;

@PerActivity
public class DiscoverPresenter extends BasePresenter<DiscoverView> {
    private final DiscoverViewModel discoverViewModel;
    private final GetAllPickListRemote getAllPickListRemote;
    private final UseCase getSelectedLocale;
    private final Navigator navigator;
    private final GetFeaturedTagListInteractor getFeaturedTagListInteractor;

    /**
     * The remote pick use case is requested here under its own name qualifier, distinct from the
     * one the picks presenter asks for, so the two presenters can receive different bindings.
     */
    @Inject
    public DiscoverPresenter(Navigator navigator,
                             @Named("getFeaturedTagListInteractor") GetFeaturedTagListInteractor getFeaturedTagListInteractor,
                             @Named("GetAllPickListRemoteImpl") GetAllPickListRemote getAllPickListRemote,
                             @Named("GetSelectedLocaleInteractor") UseCase getSelectedLocale) {
        this.navigator = navigator;
        discoverViewModel = new DiscoverViewModel();
        this.getAllPickListRemote = getAllPickListRemote;
        this.getSelectedLocale = getSelectedLocale;
        this.getFeaturedTagListInteractor = getFeaturedTagListInteractor;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        getAllPickListRemote.unsubscribe();
        getFeaturedTagListInteractor.unsubscribe();
        getSelectedLocale.unsubscribe();
    }

    /**
     * Shows no loading indicator itself, but the locale subscriber hides one on completion or
     * error, so an indicator a caller showed first gets cleared.
     */
    public void loadDiscover() {
        getSelectedLocale.execute(new SelectedLocaleSubscriber());
    }

    public void onLocaleClick() {
        if (isViewAttached()) getView().openLocales();
    }

    private void hideViewLoading() {
        if (isViewAttached()) getView().hideLoading();
    }

    private void showLoading() {
        if (isViewAttached()) getView().showLoading();
    }

    private void showErrorMessage(String message) {
        if (isViewAttached()) getView().showMessage(message);
    }

    private void loadDiscover(int localeId) {
    }

    private final class SelectedLocaleSubscriber extends DefaultSubscriber<Locale> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(Locale locale) {
            // A null locale is ignored; only a present locale passes its id on.
            if (locale != null){
                Log.d("DiscoverPicksPresenter", "Locale changed in remote: " + locale.getName());
                loadDiscover(locale.getId());
            }

        }
    }
}
