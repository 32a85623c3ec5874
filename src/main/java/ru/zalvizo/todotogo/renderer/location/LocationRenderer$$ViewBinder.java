/*
 * Binds LocationRenderer's two image fields to views in its inflated row and routes taps on the
 * map image to onMapClicked. ButterKnife.bind on a LocationRenderer finds this class by its name,
 * and unbind clears the same fields.
 */
package ru.zalvizo.todotogo.renderer.location;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class LocationRenderer$$ViewBinder<T extends LocationRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_map, "field 'ivMap' and method 'onMapClicked'");
    target.ivMap = finder.castView(view, R.id.iv_map, "field 'ivMap'");
    // Set before view is reassigned, because the same local is reused for the marker lookup just
    // below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMapClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_marker, "field 'ivMarker'");
    target.ivMarker = finder.castView(view, R.id.iv_marker, "field 'ivMarker'");
  }

  @Override public void unbind(T target) {
    target.ivMap = null;
    target.ivMarker = null;
  }
}
