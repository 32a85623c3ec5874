package ru.zalvizo.todotogo.renderer.adapter;

import android.support.v7.util.DiffUtil;
import android.support.v7.util.ListUpdateCallback;
import android.util.Log;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.zalvizo.todotogo.renderer.collection.ExtendedListAdapteeCollection;

import rx.AsyncEmitter;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ExtendedRVRendererAdapter<T> extends RVRendererAdapter<T> {

    private UpdateCallback listUpdateCallback;
    private Subscription swapSubscription;

    public ExtendedRVRendererAdapter(RendererBuilder<T> rendererBuilder, ExtendedListAdapteeCollection<T> collection) {
        super(rendererBuilder, collection);
    }

    public void addAll(int index, Collection<T> collection) {
        ( (ExtendedListAdapteeCollection<T>) getCollection() ).addAll(index, collection);
    }

    public void add(int index, T item) {
        ( (ExtendedListAdapteeCollection<T>) getCollection() ).add(index, item);
    }

    public void removeRange(int fromIndex, int toIndex) {
        ( (ExtendedListAdapteeCollection<T>) getCollection() ).removeRange(fromIndex, toIndex);
    }

    public void remove(int i) {
        ( (ExtendedListAdapteeCollection<T>) getCollection() ).remove(i);
    }

    public void swapItems(final List<T> items) {
        if (swapSubscription != null) {
            swapSubscription.unsubscribe();
        }
        final List<T> oldItems = new ArrayList<>((List<T>) getCollection());
        swapSubscription = Observable
                .fromAsync( new Action1<AsyncEmitter<DiffUtil.DiffResult>>() {
                    @Override
                    public void call(AsyncEmitter<DiffUtil.DiffResult> asyncEmitter) {
                        // Diff is computed off the main thread, over a copy of the shown items; items are assumed to be comment view models
                        CommentViewModelDiffCallback diffCallback = new CommentViewModelDiffCallback( (List) oldItems, (List) items );
                        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff( diffCallback );
                        asyncEmitter.onNext( diffResult );
                        asyncEmitter.onCompleted();
                    }
                }, AsyncEmitter.BackpressureMode.DROP )
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<DiffUtil.DiffResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d( "RVRendererAdapter", e.getMessage() );
                    }

                    @Override
                    public void onNext(DiffUtil.DiffResult diffResult) {
                        getCollection().clear();
                        getCollection().addAll( items );
                        diffResult.dispatchUpdatesTo( new ListUpdateCallback() {
                            @Override
                            public void onInserted(int position, int count) {
                                notifyItemRangeInserted( position, count );
                                if (listUpdateCallback != null) {
                                    listUpdateCallback.onInserted( position, count );
                                }
                            }

                            @Override
                            public void onRemoved(int position, int count) {
                                notifyItemRangeRemoved( position, count );

                            }

                            @Override
                            public void onMoved(int fromPosition, int toPosition) {
                                notifyItemMoved( fromPosition, toPosition );
                            }

                            @Override
                            public void onChanged(int position, int count, Object payload) {
                                notifyItemRangeChanged( position, count, payload );
                                // The third parameter is for a payload that will handle changes granularly.
                            }
                        } );
                    }
                } );
    }

    public AdapteeCollection<T> getAllCollection() {
        return getCollection();

    }

    public void setListUpdateCallback(UpdateCallback listUpdateCallback) {
        this.listUpdateCallback = listUpdateCallback;
    }

    public interface UpdateCallback {

        /**
         * Called when an item changes its position in the list.
         *
         * @param fromPosition The previous position of the item before the move.
         * @param toPosition The new position of the item.
         */
        void onMoved(int fromPosition, int toPosition);

        /**
         * Called when a range of items is inserted.
         *
         * @param position The zero-based position of the first inserted item.
         * @param count The number of items that are added.
         */
        void onInserted(int position, int count);

        /**
         * Called when a range of items is removed.
         *
         * @param position The zero-based position of the first removed item.
         * @param count The number of items that are removed.
         */
        void onRemoved(int position, int count);

        /**
         * Called when a range of items changes their content.
         *
         * @param position The zero-based position of the first changed item.
         * @param count The number of items changed.
         * @param payload A payload object describing the change.
         */
        void onChanged(int position, int count, Object payload);
    }
}
