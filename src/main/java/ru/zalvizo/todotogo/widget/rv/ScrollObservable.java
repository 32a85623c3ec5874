/*
 * A static front for a single RecyclerViewScrollObservable shared by every caller in the process,
 * so a limit set, or an onDestroy called, by one screen applies to all others.
 */
package ru.zalvizo.todotogo.widget.rv;

import android.support.v7.widget.RecyclerView;

import rx.Observable;

/**
 * Общий на экран {@link RecyclerViewScrollObservable}: смещения для подгрузки при прокрутке списка
 */
public class ScrollObservable {

    private static final RecyclerViewScrollObservable scrollObservable = new RecyclerViewScrollObservable();

    public static Observable<Integer> from(RecyclerView rv) {
        return scrollObservable.from(rv);
    }

    public static void setLimit(int limit) {
        scrollObservable.setLimit(limit);
    }

    public static void onDestroy() {
        scrollObservable.onDestroy();
    }
}
