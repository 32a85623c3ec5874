/*
 * Attaches the views of EventDetailsMapRenderer: the map image view and the address text view are
 * found by id, cast and stored on the target, and unbind clears both references so the inflated
 * row is no longer held.
 */
package ru.zalvizo.todotogo.renderer.event;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class EventDetailsMapRenderer$$ViewBinder<T extends EventDetailsMapRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_map, "field 'ivMap'");
    target.ivMap = finder.castView(view, R.id.iv_map, "field 'ivMap'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
  }

  @Override public void unbind(T target) {
    target.ivMap = null;
    target.tvAddress = null;
  }
}
