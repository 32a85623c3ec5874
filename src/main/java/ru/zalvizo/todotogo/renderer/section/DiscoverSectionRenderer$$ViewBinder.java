/*
 * Wires views for a DiscoverSectionRenderer. After the SectionRenderer binding runs, it finds the
 * required section_text view and routes its debounced clicks to the renderer's onClicked.
 */
package ru.zalvizo.todotogo.renderer.section;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class DiscoverSectionRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.section.DiscoverSectionRenderer> extends ru.zalvizo.todotogo.renderer.section.SectionRenderer$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the inflated row lacks section_text; the description string only
    // labels that error.
    view = finder.findRequiredView(source, R.id.section_text, "method 'onClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
