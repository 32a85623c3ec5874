/*
 * Wires a DiscoverEventRenderer to its row when ButterKnife.bind runs. After the parent binder, it
 * binds the category name, date and row container views and attaches a click handler to the cover.
 * unbind clears only the three fields it bound.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class DiscoverEventRenderer$$ViewBinder<T extends DiscoverEventRenderer> extends DiscoverRenderer$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        target.tvCategoryName = finder.castView(finder.findRequiredView(source, R.id.tv_category_name, "field 'tvCategoryName'"), R.id.tv_category_name, "field 'tvCategoryName'");
        target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.container = finder.castView(finder.findRequiredView(source, R.id.v_row_container, "field 'container'"), R.id.v_row_container, "field 'container'");
        // The cover is looked up here only to receive the click listener, not assigned to a field,
        // but its id must still exist or findRequiredView throws.
        view = finder.findRequiredView(source, R.id.iv_cover, "method 'onCoverClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCoverClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.tvCategoryName = null;
        target.tvDate = null;
        target.container = null;
    }
}
