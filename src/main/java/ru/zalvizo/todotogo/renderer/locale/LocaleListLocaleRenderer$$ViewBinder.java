/*
 * Builds on the base locale binding: after the parent has filled the name and container fields, it
 * also sends clicks on the row container to onLocaleClick. Unbind only defers to the parent, since
 * this class binds no fields of its own.
 */
package ru.zalvizo.todotogo.renderer.locale;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class LocaleListLocaleRenderer$$ViewBinder<T extends LocaleListLocaleRenderer> extends LocaleRenderer$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.row_container, "method 'onLocaleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLocaleClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
