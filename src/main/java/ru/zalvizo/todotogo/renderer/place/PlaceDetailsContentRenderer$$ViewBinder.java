/*
 * Looks up the content row's text view and two recycler views by id in the bound source and stores
 * them in the renderer's fields. It also routes taps on the text view to the renderer's
 * onTextClick. unbind clears the same three fields.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class PlaceDetailsContentRenderer$$ViewBinder<T extends PlaceDetailsContentRenderer> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_content_text, "field 'tvContentText' and method 'onTextClick'");
        target.tvContentText = finder.castView(view, R.id.tv_content_text, "field 'tvContentText'");
        // The debouncing listener drops further taps that arrive before the first one has been
        // handled, so a quick burst calls onTextClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTextClick();
            }
        });
        view = finder.findRequiredView(source, R.id.rv_gallery, "field 'rvGallery'");
        target.rvGallery = finder.castView(view, R.id.rv_gallery, "field 'rvGallery'");
        view = finder.findRequiredView(source, R.id.rv_tags, "field 'rvTags'");
        target.rvTags = finder.castView(view, R.id.rv_tags, "field 'rvTags'");
    }

    @Override
    public void unbind(final T target) {
        // After this the renderer's view fields stay null until bind runs again.
        target.tvContentText = null;
        target.rvGallery = null;
        target.rvTags = null;
    }
}
