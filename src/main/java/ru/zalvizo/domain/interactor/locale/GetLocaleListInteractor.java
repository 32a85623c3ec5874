/*
 * Emits the locally stored locale list and never lets it be empty, inserting the default locale
 * when storage has none. A remote fetch runs alongside but adds no items; only its completion or
 * its error reaches the subscriber.
 */
package ru.zalvizo.domain.interactor.locale;

import java.util.List;

import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.Locale;

import rx.Observable;

public class GetLocaleListInteractor extends BaseLocaleInteractor {

    public GetLocaleListInteractor(LocaleDataProvider userDataProvider,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(userDataProvider, threadExecutor, postExecutionThread);
    }

    @Override
    public Observable buildUseCaseObservable() {
        // merge subscribes to both sources at once. The stream completes only after both sources
        // complete, and an error from either one ends it.
        return Observable
                .merge(localeDataProvider.getLocalesLocal(),
                        localeDataProvider.getLocalesRemote().ignoreElements())
                .map(localeList -> {
                    {
                        List<Locale> localeEntityList = (List<Locale>) localeList;
                        // A null list passes through unchanged. An empty list gains one element,
                        // so [] becomes [default locale with id 1]. The emitted list is changed in
                        // place, not copied.
                        if (localeEntityList != null
                                && localeEntityList.size() == 0)
                            localeEntityList.add(super.getDefaultLocale());
                        return localeEntityList;
                    }
                });
    }

}
