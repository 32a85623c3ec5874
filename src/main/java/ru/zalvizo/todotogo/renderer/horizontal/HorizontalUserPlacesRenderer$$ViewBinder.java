/*
 * Extends the place row binding with a click handler. After the parent binds the lists, header and
 * counter, the btn_all view is looked up and its clicks are routed to onBtnAllItemsClick. Unbind
 * only runs the parent's clearing.
 */
package ru.zalvizo.todotogo.renderer.horizontal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class HorizontalUserPlacesRenderer$$ViewBinder<T extends HorizontalUserPlacesRenderer> extends HorizontalPlacesRenderer$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.btn_all, "method 'onBtnAllItemsClick'");
    // The debouncing listener ignores further clicks until the current one is handled, so a fast
    // double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnAllItemsClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
