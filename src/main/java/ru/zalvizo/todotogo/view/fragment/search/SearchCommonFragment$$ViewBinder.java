/*
 * Copies the three views that the search layout must contain into a SearchCommonFragment's fields,
 * and clears them again. bind looks up each id with findRequiredView and casts it to the field's
 * type. The quoted field name is the description used if a lookup fails.
 */
package ru.zalvizo.todotogo.view.fragment.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.zalvizo.todotogo.widget.search.SearchView;
import ru.todotogo.R;

public class SearchCommonFragment$$ViewBinder<T extends SearchCommonFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.search, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.rv_results, "field 'rvResults'");
    target.rvResults = finder.castView(view, R.id.rv_results, "field 'rvResults'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  /**
   * Nulls the same three fields that bind set, so the target holds no views once its layout is
   * gone.
   */
  @Override public void unbind(T target) {
    target.searchView = null;
    target.rvResults = null;
    target.tvEmpty = null;
  }
}
