/*
 * Binds BaseEventRenderer's category, date, cover and title views by id, and makes a tap on the
 * cover call onCoverClicked. unbind nulls all four fields. Each lookup fails with the quoted field
 * name if the layout lacks that id, so any layout this renderer inflates must contain all four.
 */
package ru.zalvizo.todotogo.renderer.event;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class BaseEventRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.event.BaseEventRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_category_name, "field 'tvCategoryName'");
    target.tvCategoryName = finder.castView(view, R.id.tv_category_name, "field 'tvCategoryName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onCoverClicked'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    // The listener is attached to the cover view found just above; view is reassigned to the title
    // only after this call.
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
    target.tvDate = null;
    target.ivCover = null;
    target.tvTitle = null;
  }
}
