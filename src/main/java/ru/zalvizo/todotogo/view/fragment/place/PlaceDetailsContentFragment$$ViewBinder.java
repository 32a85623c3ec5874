/*
 * Binds and releases the content fragment's list view: bind finds the required recycler_view view
 * in the source, casts it and stores it in rvPlaceContent, and unbind sets that field back to
 * null.
 */
package ru.zalvizo.todotogo.view.fragment.place;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class PlaceDetailsContentFragment$$ViewBinder<T extends ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsContentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'rvPlaceContent'");
    target.rvPlaceContent = finder.castView(view, R.id.recycler_view, "field 'rvPlaceContent'");
  }

  @Override public void unbind(T target) {
    target.rvPlaceContent = null;
  }
}
