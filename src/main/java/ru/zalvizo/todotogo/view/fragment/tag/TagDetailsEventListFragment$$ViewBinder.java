/*
 * Fills the three view fields of TagDetailsEventListFragment from a source view. bind finds and
 * casts each required view by id through the ButterKnife Finder. unbind sets toolbar, rvEvents and
 * pbLoading back to null once the views are released.
 */
package ru.zalvizo.todotogo.view.fragment.tag;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class TagDetailsEventListFragment$$ViewBinder<T extends ru.zalvizo.todotogo.view.fragment.tag.TagDetailsEventListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is only error text for a missing id or a type that does not match.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_events, "field 'rvEvents'");
    target.rvEvents = finder.castView(view, R.id.rv_events, "field 'rvEvents'");
    view = finder.findRequiredView(source, R.id.pb_loading, "field 'pbLoading'");
    target.pbLoading = finder.castView(view, R.id.pb_loading, "field 'pbLoading'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.rvEvents = null;
    target.pbLoading = null;
  }
}
