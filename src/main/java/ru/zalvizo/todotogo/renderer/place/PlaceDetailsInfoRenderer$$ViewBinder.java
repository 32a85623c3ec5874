/*
 * Finds the category, name and address text views of the title row by id and stores them on the
 * renderer. Taps on the category go to onCategoryClick and taps on the address go to
 * addressOnClick. unbind clears the three fields.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class PlaceDetailsInfoRenderer$$ViewBinder<T extends PlaceDetailsInfoRenderer> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_category_name, "field 'tvCategoryName' and method 'onCategoryClick'");
        target.tvCategoryName = finder.castView(view, R.id.tv_category_name, "field 'tvCategoryName'");
        // The debounced listeners drop extra taps that arrive before the first has been handled,
        // so one burst opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCategoryClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'addressOnClick'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addressOnClick();
            }
        });
    }

    @Override
    public void unbind(final T target) {
        // After this the renderer's view fields stay null until bind runs again.
        target.tvCategoryName = null;
        target.tvName = null;
        target.tvAddress = null;
    }
}
