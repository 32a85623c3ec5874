/*
 * Emits the selected locale from local storage, falls back to the default locale when none is
 * stored, and drops repeats of the same locale.
 */
package ru.zalvizo.domain.interactor.locale;

import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.Locale;

import rx.Observable;

public class GetSelectedLocaleInteractor extends BaseLocaleInteractor {

    public GetSelectedLocaleInteractor(LocaleDataProvider userDataProvider,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(userDataProvider, threadExecutor, postExecutionThread);
    }

    @Override
    public Observable buildUseCaseObservable() {
        return localeDataProvider.getSelectedLocaleLocal()
                .map(locale -> {
                    Locale localeEntity = (Locale) locale;
                    // A null emission becomes the default locale, so subscribers never receive
                    // null from this step.
                    return localeEntity == null ? super.getDefaultLocale() : localeEntity;
                })
                .distinctUntilChanged(l -> ((Locale) l).getId());
    }
}
