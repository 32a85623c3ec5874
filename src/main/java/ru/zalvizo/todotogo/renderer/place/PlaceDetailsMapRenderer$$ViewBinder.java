/*
 * Finds the map image view and the address text view by id in the bound source and stores them on
 * the renderer, with no click handlers. unbind clears both fields.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class PlaceDetailsMapRenderer$$ViewBinder<T extends PlaceDetailsMapRenderer> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both lookups fail if the id is absent from the layout.
        view = finder.findRequiredView(source, R.id.iv_map, "field 'ivMap'");
        target.ivMap = finder.castView(view, R.id.iv_map, "field 'ivMap'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    }

    @Override
    public void unbind(final T target) {
        target.ivMap = null;
        target.tvAddress = null;
    }
}
