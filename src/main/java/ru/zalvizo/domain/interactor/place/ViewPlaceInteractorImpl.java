/*
 * Records a view of an entity on the remote side, sending the id of the selected locale, or of the
 * default locale when none is stored.
 */
package ru.zalvizo.domain.interactor.place;

import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.ViewInteractor;
import ru.zalvizo.domain.model.Locale;

import rx.Observable;

public class ViewPlaceInteractorImpl extends ViewInteractor {

    private final PlaceDataProvider placeDataProvider;

    public ViewPlaceInteractorImpl(PlaceDataProvider placeDataProvider, LocaleDataProvider localeDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(localeDataProvider, threadExecutor, postExecutionThread);
        this.placeDataProvider = placeDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // first() takes only the first locale emission, so a later locale change sends no second
        // view. If the local source completes without emitting, first() signals an error instead.
        return localeDataProvider.getSelectedLocaleLocal()
                .map(selectedLocale -> selectedLocale != null ? (Locale) selectedLocale : getDefaultLocale())
                .first()
                .flatMap(locale -> placeDataProvider.viewRemote(entityId, locale.getId()));
    }
}
