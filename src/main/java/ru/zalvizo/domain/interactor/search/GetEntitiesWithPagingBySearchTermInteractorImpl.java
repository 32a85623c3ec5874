/*
 * Turns a stream of query strings into a stream of paged InteractorCollectionWrapper results, and
 * searches again whenever the query, the selected locale or the page offset changes.
 * buildUseCaseObservable drops repeated equal queries and locales, searchByQuery picks the locale,
 * searchWithOffsets follows the offsets, and fetchPage hands each page to the subclass's
 * getSearchResults. The flag set by setQueryObservable decides whether the inherited initialOffset
 * survives the next non-empty query. queryObservable must be set before buildUseCaseObservable
 * runs, and offsetObservable is read only once a non-empty query meets a locale.
 */
package ru.zalvizo.domain.interactor.search;

import java.util.ArrayList;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.SearchOffsetLimitIneractor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.domain.wrapper.InteractorCollectionWrapper;

import rx.Observable;

public abstract class GetEntitiesWithPagingBySearchTermInteractorImpl extends SearchOffsetLimitIneractor {
    private static final int LIMIT = 10;
    private boolean queryObservableWasChanged;
    private final BaseLocaleInteractor getSelectedLocaleInteractor;

    public GetEntitiesWithPagingBySearchTermInteractorImpl(
            BaseLocaleInteractor getSelectedLocaleInteractor,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.getSelectedLocaleInteractor = getSelectedLocaleInteractor;
    }

    @Override
    public SearchOffsetLimitIneractor setQueryObservable(Observable<String> queryObservable) {
        // Marks the next non-empty query as the first from a new source.
        queryObservableWasChanged = true;
        return super.setQueryObservable(queryObservable);
    }

    /**
     * Subclasses fetch one page: offset is absolute, meaning the page offset plus initialOffset,
     * and localeId comes from the selected Locale.
     */
    protected abstract Observable<InteractorCollectionWrapper> getSearchResults(
            int offset,
            int limit,
            String searchTerm,
            int localeId
    );

    @Override
    public Observable buildUseCaseObservable() {
        Observable selectedLocaleInteractor = getSelectedLocaleInteractor.buildUseCaseObservable()
                .distinctUntilChanged();
        // switchMap unsubscribes from the previous query's search as soon as a new distinct query
        // arrives, so an older query emits nothing after a newer one starts.
        Observable result = queryObservable.distinctUntilChanged()
                .switchMap(query -> searchByQuery(selectedLocaleInteractor, query));
        return result;
    }

    final Observable searchByQuery(
            Observable selectedLocaleInteractor,
            String query
    ) {
        Observable observable;
        // An empty query skips the locale and offset streams and emits one wrapper built with no
        // arguments. A null query throws NullPointerException here.
        if (!query.isEmpty()) {
            // the initial offset is kept only for the first query after the query observable was replaced
            if (!queryObservableWasChanged) {
                initialOffset = 0;
            }
            // Example: with initialOffset 20 after setQueryObservable, the first query fetches
            // from 20, and the flag is now false, so the next query sets initialOffset to 0.
            queryObservableWasChanged = false;
            observable = selectedLocaleInteractor
                    .flatMap(locale -> searchWithOffsets(query, (Locale) locale));
        } else {
            observable = Observable.just(new InteractorCollectionWrapper());
        }
        return observable;
    }

    final Observable searchWithOffsets(String query, Locale locale) {
        return offsetObservable
                .switchMap(offset -> fetchPage(query, locale, offset))
                .onErrorResumeNext(throwable -> emptyResults((Throwable) throwable));
    }

    final Observable fetchPage(String query, Locale locale, Integer offset) {
        // Example: with initialOffset 20 and offset 10, this requests 10 items starting at 30.
        return getSearchResults(offset + initialOffset, 10, query, locale.getId());
    }

    /**
     * Builds the fallback from an empty ArrayList and false, and discards the throwable.
     */
    static Observable emptyResults(Throwable throwable) {
        return Observable.just(
                new InteractorCollectionWrapper(new ArrayList(),
                        false));
    }
}
