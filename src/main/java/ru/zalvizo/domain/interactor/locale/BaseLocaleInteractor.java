/*
 * Shared base for the locale use cases. It holds the locale data provider that subclasses query,
 * and it builds a fallback locale that subclasses substitute when storage yields nothing.
 * Subclasses supply the reactive stream in buildUseCaseObservable, and the thread executors are
 * handed on to UseCase.
 */
package ru.zalvizo.domain.interactor.locale;

import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.model.Locale;

import rx.Observable;

public abstract class BaseLocaleInteractor extends UseCase {

    protected final LocaleDataProvider localeDataProvider;

    protected BaseLocaleInteractor(LocaleDataProvider userDataProvider,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.localeDataProvider = userDataProvider;
    }

    /**
     * Each call builds a fresh instance with id 1 and timezone Europe/Moscow, so a caller may add
     * it to a list or change it without touching other callers' copies.
     */
    public Locale getDefaultLocale() {
        Locale locale = new Locale();
        locale.setName("Москва");
        locale.setTimezone("Europe/Moscow");
        locale.setId(1);
        return locale;
    }

    @Override
    public abstract Observable buildUseCaseObservable();
}
