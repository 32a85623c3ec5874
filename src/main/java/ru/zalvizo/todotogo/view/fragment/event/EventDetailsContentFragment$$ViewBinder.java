/*
 * Binds the content fragment's list field to the view with id recycler_view, casting it to
 * RecyclerView, and fails if the layout lacks that id. Unbind sets the field back to null.
 */
package ru.zalvizo.todotogo.view.fragment.event;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class EventDetailsContentFragment$$ViewBinder<T extends EventDetailsContentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'rvEventContent'");
    target.rvEventContent = finder.castView(view, R.id.recycler_view, "field 'rvEventContent'");
  }

  @Override public void unbind(T target) {
    target.rvEventContent = null;
  }
}
