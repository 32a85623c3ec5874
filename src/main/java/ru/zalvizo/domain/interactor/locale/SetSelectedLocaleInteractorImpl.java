/*
 * Saves the chosen locale id and timezone through the local store of the locale data provider.
 */
package ru.zalvizo.domain.interactor.locale;

import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

import rx.Observable;

public class SetSelectedLocaleInteractorImpl extends SetSelectedLocaleInteractor {

    private final LocaleDataProvider localeDataProvider;

    public SetSelectedLocaleInteractorImpl(LocaleDataProvider localeDataProvider,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.localeDataProvider = localeDataProvider;

    }

    @Override
    public Observable buildUseCaseObservable() {
        // The fields are read when the stream is built, so setSelectedLocaleId and
        // setSelectedLocaleTimezone must be called first. Values set afterwards do not reach this
        // stream.
        return localeDataProvider.setSelectedLocaleLocal(selectedLocaleId, selectedLocaleTimezone);
    }

}
