/*
 * Connects ChooserMessageContentFragment's five content-type buttons to its handlers. bind finds
 * the image, event, place, article and location buttons in the source and gives each a debounced
 * click listener that calls the matching click method. No views are kept in fields.
 */
package ru.zalvizo.todotogo.view.fragment.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class ChooserMessageContentFragment$$ViewBinder<T extends ChooserMessageContentFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each button is required: bind stops at the first missing id and reports the method name
        // from the quotes.
        view = finder.findRequiredView(source, R.id.btn_image, "method 'onImageClick'");
        // After a click, the debounced listener ignores further clicks until a reset posted to the
        // main thread has run, so a fast double tap opens one chooser action, not two.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onImageClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_event, "method 'onEventClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onEventClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_place, "method 'onPlaceClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onPlaceClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_article, "method 'onArticleClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onArticleClick();
                    }
                });
        // Each listener captures target, so the fragment stays referenced for as long as these
        // button views live.
        view = finder.findRequiredView(source, R.id.btn_location, "method 'onLocationClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onLocationClick();
                    }
                });
    }

    /**
     * Empty because bind stored no fields; the five listeners stay attached to their views.
     */
    @Override public void unbind(T target) {
    }
}
