/*
 * Binder that fills EventSeanceHeaderRenderer's header text field from the section_text view and
 * clears it on unbind.
 */
package ru.zalvizo.todotogo.renderer.seance;

import android.view.View;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class EventSeanceHeaderRenderer$$ViewBinder<T extends EventSeanceHeaderRenderer>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Throws if section_text is missing; castView converts the view to the field's type and
        // names the field if that fails.
        view = finder.findRequiredView(source, R.id.section_text, "field 'tvHeader'");
        target.tvHeader = finder.castView(view, R.id.section_text, "field 'tvHeader'");
    }

    @Override
    public void unbind(T target) {
        // Clears the reference so the renderer no longer holds the view after unbinding.
        target.tvHeader = null;
    }
}
