/*
 * Binds the fragment's rvDiscover field to the R.id.rv_discover view found in the given source,
 * and sets it back to null on unbind.
 */
package ru.zalvizo.todotogo.view.fragment.discover;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class DiscoverSearchFragment$$ViewBinder<T extends DiscoverSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if this id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.rv_discover, "field 'rvDiscover'");
    target.rvDiscover = finder.castView(view, R.id.rv_discover, "field 'rvDiscover'");
  }

  @Override public void unbind(T target) {
    target.rvDiscover = null;
  }
}
