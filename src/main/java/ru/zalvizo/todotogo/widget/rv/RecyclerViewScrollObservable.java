/*
 * Turns scrolling of a RecyclerView into a stream of item counts. Each subscription first emits 0.
 * After that, every scroll event whose last visible position lies within half a page of the end
 * emits the adapter's current item count. The page size comes from setLimit and is read on every
 * scroll. The last visible position comes from the layout manager, which is chosen by its class.
 * Unsubscribing removes the scroll listener, and onDestroy drops the stored list.
 */
package ru.zalvizo.todotogo.widget.rv;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.zalvizo.todotogo.widget.autoloading.AutoLoadingRecyclerViewExceptions;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public class RecyclerViewScrollObservable {

    /**
     * Page size. It is 0 until setLimit is called, which puts the threshold at the last item.
     */
    private int limit;
    private RecyclerView recyclerView;

    public  Observable<Integer> from(final RecyclerView rv) {
        // The layout manager queried on scroll belongs to the list most recently passed here,
        // while the item count is read from rv.
        recyclerView = rv;
      return  Observable.create(subscriber -> {
            // Emitted on subscribe, before the scroll listener is attached, so a subscriber
            // receives offset 0 without any scrolling.
            subscriber.onNext(0);
            RecyclerView.OnScrollListener sl = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                    if (!subscriber.isUnsubscribed()) {
                        final int position = getLastVisibleItemPosition();
                        final int limit = getLimit();
                        final int itemCount = rv.getAdapter().getItemCount();
                        // For example, 40 items and limit 20 give 40 − 1 − 10 = 29. Once position
                        // 29 or later is visible, 40 is emitted, and it is emitted again on every
                        // further scroll until the adapter grows.
                        final int updatePosition = itemCount - 1 - limit / 2;
                        if (position >= updatePosition) {
                            subscriber.onNext(itemCount);
                        }
                    }
                }
            };
            rv.addOnScrollListener(sl);
            // Detaching on unsubscribe stops the list from holding a reference to the subscriber.
            subscriber.add(Subscriptions.create(() -> rv.removeOnScrollListener(sl)));
        });

    }

    private int getLimit() {
        return limit;
    }

    public void setLimit(final int limit) {
        this.limit = limit;
    }

    private int getLastVisibleItemPosition() {
        // Classes are compared with ==, so subclasses of the linear and grid managers other than
        // the two listed fall through to the exception. Only the staggered grid branch also
        // accepts subclasses.
        final Class recyclerViewLMClass = recyclerView.getLayoutManager().getClass();
        int findLastVisibleItemPosition;
        if (recyclerViewLMClass == LinearLayoutManager.class) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        } else if (recyclerViewLMClass == MyCustomLinearLayoutManager.class) {
            final MyCustomLinearLayoutManager gridLayoutManager = (MyCustomLinearLayoutManager) recyclerView.getLayoutManager();
            findLastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
        } else if (recyclerViewLMClass == GridLayoutManager.class) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            findLastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
        } else if (recyclerViewLMClass == WrapContentGridLayoutManager.class) {
            final WrapContentGridLayoutManager gridLayoutManager = (WrapContentGridLayoutManager) recyclerView.getLayoutManager();
            findLastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
        } else if (recyclerViewLMClass == StaggeredGridLayoutManager.class || (StaggeredGridLayoutManager.class.isAssignableFrom(recyclerViewLMClass))) {
            final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            // Each span reports its own last visible position, and the largest is taken. For
            // example, spans at 17 and 19 give 19.
            final int[] into = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            final List<Integer> intoList = new ArrayList<>();
            for (final int i : into) {
                intoList.add(i);
            }
            findLastVisibleItemPosition = Collections.max(intoList);
        } else {
            // This is thrown inside onScrolled, so it propagates from the scroll dispatch rather
            // than through the Observable's onError.
            throw new AutoLoadingRecyclerViewExceptions("Unknown LayoutManager class: " + recyclerViewLMClass.toString());
        }
        return findLastVisibleItemPosition;
    }



    /**
     * Call this after unsubscribing, since scroll handling reads the field that it clears.
     */
    public void onDestroy() {
        this.recyclerView = null;
    }
}
