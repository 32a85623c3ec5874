/*
 * Connects a DiscoverRenderer's two view fields to the views found in an inflated row, and clears
 * them again on unbind.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.todotogo.R;

// Generated code from Butter Knife. Do not modify!
public class DiscoverRenderer$$ViewBinder<T extends DiscoverRenderer> implements ButterKnife.ViewBinder<T> {
  /**
   * Both lookups are required, so a layout without iv_cover or tv_title fails here rather than
   * leaving a null field. castView then gives each field its declared view type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.ivCover = null;
    target.tvTitle = null;
  }
}
