/*
 * Binds BasePlaceRenderer's title, address, category and cover views from the inflated place row
 * and sends cover taps to onCoverClicked. findRequiredView throws when an id is absent, naming the
 * field from the description string, and castView does the same on a type mismatch.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class BasePlaceRenderer$$ViewBinder<T extends BasePlaceRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_category_name, "field 'tvCategoryName'");
    target.tvCategoryName = finder.castView(view, R.id.tv_category_name, "field 'tvCategoryName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onCoverClicked'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    // The debouncing listener drops repeat taps that arrive before the main thread has run its
    // queued re-enable, so a quick double tap calls onCoverClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCoverClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.tvCategoryName = null;
    target.tvAddress = null;
    target.ivCover = null;
    target.tvTitle = null;
  }
}
