/*
 * Requests the remote view of one event in the user's selected locale. The locale is read from
 * local storage, and a null value is replaced by ViewInteractor's default locale. Only the first
 * locale is used, and its id together with the inherited entityId goes to viewRemote.
 */
package ru.zalvizo.domain.interactor.event;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.ViewInteractor;
import ru.zalvizo.domain.model.Locale;

import rx.Observable;

public class ViewEventInteractorImpl extends ViewInteractor {

    private final EventDataProvider eventDataProvider;

    public ViewEventInteractorImpl(EventDataProvider eventDataProvider,
                                   LocaleDataProvider localeDataProvider,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(localeDataProvider, threadExecutor, postExecutionThread);
        this.eventDataProvider = eventDataProvider;
    }

    @Override
    public rx.Observable buildUseCaseObservable() {
        // first() fixes the locale for this request, so later locale changes send no new request.
        // It also fails with an error if the local source completes without emitting.
        return localeDataProvider.getSelectedLocaleLocal()
                .map(locale -> {
                    // A stored null is replaced here so that locale.getId() below does not get
                    // null from the local source.
                    if (locale == null) {
                        return super.getDefaultLocale();
                    } else {
                        return locale;
                    }
                })
                .first()
                .flatMap(locale ->
                        eventDataProvider.viewRemote(entityId, locale.getId()));
    }
}
