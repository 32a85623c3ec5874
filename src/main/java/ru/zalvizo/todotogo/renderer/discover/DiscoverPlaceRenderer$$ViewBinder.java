/*
 * Binds the place renderer's category and address text views after the base renderer's bindings,
 * and routes clicks on the cover image to onCoverClicked. Unbind clears the two text fields.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class DiscoverPlaceRenderer$$ViewBinder<T extends DiscoverPlaceRenderer> extends DiscoverRenderer$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_category_name, "field 'tvCategoryName'");
    target.tvCategoryName = finder.castView(view, R.id.tv_category_name, "field 'tvCategoryName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The click goes through a debouncing listener, so a second tap in the same frame is ignored.
    // The listener stays attached after unbind, since only the fields are cleared.
    view = finder.findRequiredView(source, R.id.iv_cover, "method 'onCoverClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCoverClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvCategoryName = null;
    target.tvAddress = null;
  }
}
