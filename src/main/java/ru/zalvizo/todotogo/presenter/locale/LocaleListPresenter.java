/*
 * Shows the list of locales with the stored selection marked, and saves a new selection when a
 * locale is clicked. init starts one interactor for the list and one for the current selection.
 * Their results arrive through separate subscribers that cache them in the locales and
 * selectedLocale fields, and each result re-renders the list, so the mark appears whichever result
 * arrives last. A click sends the chosen locale's id and timezone to the set interactor and tells
 * the view at once, without waiting for the save. detachView cancels all three interactors.
 */
package ru.zalvizo.todotogo.presenter.locale;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.locale.SetSelectedLocaleInteractor;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.mapper.locale.LocaleToLocaleModelMapper;
import ru.zalvizo.todotogo.model.locale.LocaleModel;
import ru.zalvizo.todotogo.view.LocaleListView;

@PerActivity
public class LocaleListPresenter extends BasePresenter<LocaleListView> {

    private final UseCase getLocaleListInteractor;
    private final UseCase getSelectedLocaleInteractor;
    private final SetSelectedLocaleInteractor setSelectedLocaleInteractor;
    private final LocaleToLocaleModelMapper localeToLocaleModelMapper;

    /**
     * Cached results: locales comes from the list subscriber and selectedLocale from the
     * selected-locale subscriber; both are read when the selection is marked.
     */
    private List<Locale> locales;
    private Locale selectedLocale;

    @Inject
    public LocaleListPresenter(@Named("GetLocaleListInteractor") UseCase getLocaleListInteractor,
                               @Named("GetSelectedLocaleInteractor") UseCase getSelectedLocaleInteractor,
                               SetSelectedLocaleInteractor setSelectedLocaleInteractor,
                               LocaleToLocaleModelMapper localeToLocaleModelMapper) {
        this.getLocaleListInteractor = getLocaleListInteractor;
        this.getSelectedLocaleInteractor = getSelectedLocaleInteractor;
        this.setSelectedLocaleInteractor = setSelectedLocaleInteractor;
        this.localeToLocaleModelMapper = localeToLocaleModelMapper;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (getLocaleListInteractor != null) {
            getLocaleListInteractor.unsubscribe();
        }
        if (getSelectedLocaleInteractor != null) {
            getSelectedLocaleInteractor.unsubscribe();
        }

        if (setSelectedLocaleInteractor != null) {
            setSelectedLocaleInteractor.unsubscribe();
        }
    }

    public void init() {
        getLocaleListInteractor.execute(new LocaleListInteractorSubscriber());
        getSelectedLocaleInteractor.execute(new SelectedLocaleInteractorSubscriber());
    }

    /**
     * Reusing SelectedLocaleInteractorSubscriber means that the locale the save emits is stored
     * and the list is re-rendered with it marked.
     */
    public void onLocaleClicked(LocaleModel locale) {
        setSelectedLocaleInteractor
                .setSelectedLocaleId(locale.getLocale().getId())
                .setSelectedLocaleTimezone(locale.getLocale().getTimezone())
                .execute(new SelectedLocaleInteractorSubscriber());
        if (isViewAttached()) {
            getView().onLocaleClick(locale.getLocale());
        }
    }

    private void hideViewLoading() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
    }

    private void showLoading() {
        if (isViewAttached()) {
            getView().showLoading();
        }
    }

    private void showErrorMessage(String message) {
        if (isViewAttached()) {
            getView().showMessage(message);
        }
    }

    private void showMessage(String message) {
        if (isViewAttached()) {
            getView().showMessage(message);
        }
    }

    private void showLocalesInView(List<Locale> locales) {

        // The mapper result is copied into a new ArrayList before the selection is marked on its
        // models.
        List<LocaleModel> localeModels = new ArrayList<>(localeToLocaleModelMapper.transform(locales));

        setSelectedLocale(localeModels);

        if (isViewAttached()) {
            ((LocaleListView) getView()).localesLoaded(localeModels);
        }
    }


    /**
     * Stores the selection, sends its model to the view and re-renders from the cached list, so a
     * selection that arrives after the list still gets marked.
     */
    private void setSelectedLocales(Locale selectedLocale) {
        this.selectedLocale = selectedLocale;
        if (isViewAttached()) {
            getView().selectedLocaleLoaded(localeToLocaleModelMapper.transform(selectedLocale));
        }
        showLocalesInView(locales);
    }

    private void setSelectedLocale(List<LocaleModel> localeModels) {
        // Marks models by matching ids, and only once both cached values are present and the list
        // is non-empty; otherwise no model is marked.
        if (selectedLocale != null && locales != null && locales.size() > 0) {
            for (LocaleModel locale : localeModels) {
                if (locale.getLocale().getId() == selectedLocale.getId()) {
                    locale.setIsSelected(true);
                }
            }
        }
    }

    private final class SelectedLocaleInteractorSubscriber extends DefaultSubscriber<Locale> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        /**
         * Errors are ignored here, leaving the view and the cached selection unchanged.
         */
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Locale locale) {
            setSelectedLocales(locale);
        }
    }


    private final class LocaleListInteractorSubscriber extends DefaultSubscriber<List<Locale>> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(List<Locale> locales) {
            // The list is cached before rendering so that a selection arriving later can re-render
            // it.
            LocaleListPresenter.this.locales = locales;
            hideViewLoading();
            showLocalesInView(locales);
        }
    }


}
