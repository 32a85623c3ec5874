/*
 * Connects a TagRenderer to its inflated row. Each required view is found by id, cast to the
 * field's widget type and stored, and row_container gets a debounced listener that calls
 * onClickRnderer. unbind clears the four view fields.
 */
package ru.zalvizo.todotogo.renderer.tag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.todotogo.R;

public class TagRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.tag.TagRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView throws if the id is absent from the row, so every layout bound this way
    // must contain all five ids.
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = (SimpleDraweeView) finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.image, "field 'ivIcon'");
    target.ivIcon = (SimpleDraweeView) finder.castView(view, R.id.image, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.iv_color_filter, "field 'ivColorFilter'");
    target.ivColorFilter = (ImageView) finder.castView(view, R.id.iv_color_filter, "field 'ivColorFilter'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.row_container, "method 'onClickRnderer'");
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap opens the details only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickRnderer();
        }
      });
  }

  @Override public void unbind(T target) {
    target.ivCover = null;
    target.ivIcon = null;
    target.ivColorFilter = null;
    target.tvTitle = null;
  }
}
