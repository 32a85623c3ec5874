/*
 * Connects DiscoverPicsFragment's RecyclerView and SwipeRefreshLayout fields to views in an
 * inflated layout and clears them on unbind. Each lookup is required, so a layout missing
 * rv_discover or swipeContainer fails at bind with the field named in the message, and a view of
 * the wrong type fails in castView.
 */
package ru.zalvizo.todotogo.view.fragment.discover;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class DiscoverPicsFragment$$ViewBinder<T extends DiscoverPicsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rv_discover, "field 'rvDiscover'");
    target.rvDiscover = (RecyclerView) finder.castView(view, R.id.rv_discover, "field 'rvDiscover'");
    view = (View) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeContainer, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rvDiscover = null;
    target.swipeRefreshLayout = null;
  }
}
