/*
 * Binds SeanceRenderer's time view from the inflated row and clears the field on unbind; a layout
 * without the time id makes bind fail.
 */
package ru.zalvizo.todotogo.renderer.seance;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class SeanceRenderer$$ViewBinder<T extends SeanceRenderer>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        target.tvTime = null;
    }
}
