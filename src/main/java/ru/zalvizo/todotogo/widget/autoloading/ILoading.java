/*
 * Supplies one page of items as an Observable for a given offset and limit.
 */
package ru.zalvizo.todotogo.widget.autoloading;

import java.util.List;

import rx.Observable;

public interface ILoading<T> {
    Observable<List<T>> getLoadingObservable(OffsetAndLimit offsetAndLimit);
}
