/*
 * Wires a DiscoverArticleRenderer to its inflated row when ButterKnife.bind runs. The parent
 * binder goes first, then the category, counter, cover and title views are looked up and cast, and
 * the cover also gets a click handler. unbind clears the same four fields after the parent has
 * cleared its own.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class DiscoverArticleRenderer$$ViewBinder<T extends DiscoverArticleRenderer> extends DiscoverRenderer$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws with the quoted description when the id is absent from the
        // layout, and castView throws when the view is not of the field's type.
        target.tvCategoryName = finder.castView(finder.findRequiredView(source, R.id.tv_category_name, "field 'tvCategoryName'"), R.id.tv_category_name, "field 'tvCategoryName'");
        target.tvCounter = finder.castView(finder.findRequiredView(source, R.id.tv_counter, "field 'tvCounter'"), R.id.tv_counter, "field 'tvCounter'");
        view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onCoverClicked'");
        target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCoverClicked();
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling the fields stops the renderer from holding the row's views after unbinding.
        target.tvCategoryName = null;
        target.tvCounter = null;
        target.ivCover = null;
        target.tvTitle = null;
    }
}
