/*
 * Assigns the empty-message text view and the results list from the entity search layout to a
 * SearchEntityBaseFragment's protected fields. It fails with the field name if either view is
 * missing, and unbind nulls both fields again.
 */
package ru.zalvizo.todotogo.view.fragment.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class SearchEntityBaseFragment$$ViewBinder<T extends SearchEntityBaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.rv_results, "field 'rvResults'");
    target.rvResults = finder.castView(view, R.id.rv_results, "field 'rvResults'");
  }

  @Override public void unbind(T target) {
    target.tvEmpty = null;
    target.rvResults = null;
  }
}
