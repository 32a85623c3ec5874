/*
 * Connects SectionRenderer's tvSection field to the section_text view when bind runs, and clears
 * the field in unbind so the renderer no longer holds the view.
 */
package ru.zalvizo.todotogo.renderer.section;

import android.view.View;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class SectionRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.section.SectionRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the source has no section_text
    // view.
    view = finder.findRequiredView(source, R.id.section_text, "field 'tvSection'");
    target.tvSection = finder.castView(view, R.id.section_text, "field 'tvSection'");
  }

  @Override public void unbind(T target) {
    target.tvSection = null;
  }
}
