/*
 * Binds ChooserActivity's searchView field to the sv_search view in its layout, and clears the
 * field again on unbind.
 */
package ru.zalvizo.todotogo.view.activity.chooser;

import android.view.View;

import butterknife.ButterKnife;

import ru.zalvizo.todotogo.widget.search.SearchView;
import ru.todotogo.R;

public class ChooserActivity$$ViewBinder<T extends ChooserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field name in its message when the layout has no sv_search view.
    view = finder.findRequiredView(source, R.id.sv_search, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.sv_search, "field 'searchView'");
  }

  @Override public void unbind(T target) {
    // Drops the reference so the activity no longer holds the view after unbinding.
    target.searchView = null;
  }
}
