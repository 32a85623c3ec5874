/*
 * Fills a LocaleRenderer's name text view and row container from the inflated row, throwing if
 * either id is missing, and clears both fields on unbind. It attaches no click handling; the list
 * subclass binding adds that.
 */
package ru.zalvizo.todotogo.renderer.locale;

import android.view.View;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class LocaleRenderer$$ViewBinder<T extends LocaleRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.row_container, "field 'rowContainer'");
    target.rowContainer = finder.castView(view, R.id.row_container, "field 'rowContainer'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.rowContainer = null;
  }
}
