/*
 * Finds the events row's recycler, header, counter and all button by id and stores them on the
 * renderer. Taps on the counter go to onCounterClick and taps on the button go to onClick, and
 * both handlers lead to the same navigation. unbind clears all four fields.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class PlaceDetailsEventRenderer$$ViewBinder<T extends PlaceDetailsEventRenderer> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_events, "field 'rvEvents'");
        target.rvEvents = finder.castView(view, R.id.rv_events, "field 'rvEvents'");
        view = finder.findRequiredView(source, R.id.tv_header, "field 'tvHeader'");
        target.tvHeader = finder.castView(view, R.id.tv_header, "field 'tvHeader'");
        view = finder.findRequiredView(source, R.id.tv_counter, "field 'tvCounter' and method 'onCounterClick'");
        target.tvCounter = finder.castView(view, R.id.tv_counter, "field 'tvCounter'");
        // Debounced: extra taps that arrive before the first has been handled are dropped, so one
        // burst triggers one navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCounterClick();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onClick'");
        target.btnAll = finder.castView(view, R.id.btn_all, "field 'btnAll'");
        // Wired the same debounced way as the counter, but calls onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(final T target) {
        // After this the renderer's view fields stay null until bind runs again.
        target.rvEvents = null;
        target.tvHeader = null;
        target.tvCounter = null;
        target.btnAll = null;
    }
}
