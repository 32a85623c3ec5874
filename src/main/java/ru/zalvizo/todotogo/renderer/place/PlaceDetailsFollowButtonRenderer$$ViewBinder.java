/*
 * Finds the follow button by id in the bound source and stores it on the renderer; unbind sets it
 * back to null.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class PlaceDetailsFollowButtonRenderer$$ViewBinder<T extends PlaceDetailsFollowButtonRenderer> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Fails if the layout lacks this id.
        view = finder.findRequiredView(source, R.id.btn_follow, "field 'btnFollow'");
        target.btnFollow = finder.castView(view, R.id.btn_follow, "field 'btnFollow'");
    }

    @Override
    public void unbind(final T target) {
        target.btnFollow = null;
    }
}
